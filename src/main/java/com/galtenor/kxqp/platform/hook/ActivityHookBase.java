package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * A method hook built from a context alone; it keeps no owner.
 */
class ActivityHookBase extends MethodHook {
    ActivityHookBase(Context context) {
        super(context);
    }
}
