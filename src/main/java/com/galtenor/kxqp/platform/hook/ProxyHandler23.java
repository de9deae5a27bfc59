package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler23 extends MethodHook {

    public ProxyHandler23(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Set after super(context), so any superclass-constructor access sees null.
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
