package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * A handler that keeps the ServiceHook that owns it.
 */
class ServiceHookBaseHandler extends MethodHook {
    /**
     * Fixed at construction; the handler keeps its owning ServiceHook for its whole life.
     */
    final ServiceHook owner;

    ServiceHookBaseHandler(ServiceHook owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
