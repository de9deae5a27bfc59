package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * A handler that keeps the HookBase that owns it.
 */
class HookBaseHandler extends MethodHook {
    final HookBase owner;

    /**
     * Set once, so a handler reports to the same owner for its whole life.
     */
    HookBaseHandler(HookBase owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
