package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler48 extends MethodHook {

    public ProxyHandler48(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Both overrides are native; neither runs unless the library is loaded first.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);

    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    /**
     * Fixed at construction.
     */
    final ApplicationHookInstaller owner;
}
