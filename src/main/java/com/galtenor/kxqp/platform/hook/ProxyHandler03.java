package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler03 extends MethodHook {

    public ProxyHandler03(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Runs after super(context), so owner is still null while the superclass constructor
        // executes.
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
