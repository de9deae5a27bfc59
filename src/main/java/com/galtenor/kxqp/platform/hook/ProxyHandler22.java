package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler22 extends MethodHook {

    public ProxyHandler22(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Native and final; throws UnsatisfiedLinkError when the backing library is not loaded.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
