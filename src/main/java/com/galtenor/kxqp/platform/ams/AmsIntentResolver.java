package com.galtenor.kxqp.platform.ams;

import android.content.IntentFilter;

import com.galtenor.kxqp.platform.intent.IntentResolver;

/**
 * The activity service's resolver of registered filters; its results are the filters themselves.
 */
class AmsIntentResolver extends IntentResolver {
    @Override
    protected IntentFilter[] newArray(int size) {
        // Gives the base resolver typed result arrays of the requested size; size 0 is allowed.
        return new IntentFilter[size];
    }
}
