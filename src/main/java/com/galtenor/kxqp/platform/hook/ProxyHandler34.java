package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler34 extends MethodHook {

    public ProxyHandler34(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Assigned only after super(context) completes; never changed afterward.
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
