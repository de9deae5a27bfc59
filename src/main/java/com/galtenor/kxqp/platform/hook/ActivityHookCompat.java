/*
 * ActivityHookBase bound to a Context that adds no behaviour of its own.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

final class ActivityHookCompat extends ActivityHookBase {
    public ActivityHookCompat(Context context) {
        super(context);
    }
}
