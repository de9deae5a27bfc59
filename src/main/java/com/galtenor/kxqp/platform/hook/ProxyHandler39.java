package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler39 extends MethodHook {

    public ProxyHandler39(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Stored after super(context), so owner reads as null during superclass construction.
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
