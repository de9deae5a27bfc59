package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler52 extends MethodHook {

    public ProxyHandler52(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * No Java body for either override; both depend on the native library.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);

    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    /**
     * Final; set once.
     */
    final ApplicationHookInstaller owner;
}
