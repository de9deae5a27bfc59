package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler01 extends MethodHook {

    public ProxyHandler01(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Implemented natively; calling it before its library is loaded throws UnsatisfiedLinkError.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    /**
     * Never reassigned after construction.
     */
    final ApplicationHookInstaller owner;
}
