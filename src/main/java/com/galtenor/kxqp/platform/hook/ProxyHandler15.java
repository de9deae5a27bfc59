package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler15 extends MethodHook {

    public ProxyHandler15(ApplicationHookInstaller installer, Context context) {
        super(context);
        // owner stays null until super(context) returns; it is never reassigned.
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
