package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler30 extends MethodHook {

    public ProxyHandler30(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * final plus native: behavior is fixed in the library, not overridable in Java.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
