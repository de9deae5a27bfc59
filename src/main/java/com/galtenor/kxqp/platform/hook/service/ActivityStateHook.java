/*
 * HookInstaller linked to a ServiceInvocationHandler owner. It is created through a
 * package-visible constructor that delegates to a private one, and its single override, native a,
 * takes no arguments.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

final class ActivityStateHook extends HookInstaller {
    final ServiceInvocationHandler owner;

    private ActivityStateHook(ServiceInvocationHandler handler, Context context) {
        super(context);
        owner = handler;
    }

    ActivityStateHook(ServiceInvocationHandler handler, Context context, byte marker) {
        this(handler, context);
    }

    @Override
    public final native void a();
}
