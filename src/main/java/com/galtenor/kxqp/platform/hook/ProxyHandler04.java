package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler04 extends MethodHook {

    public ProxyHandler04(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Both overrides are native and final; subclasses cannot replace them.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);

    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    /**
     * Final, so the installer reference cannot change after construction.
     */
    final ApplicationHookInstaller owner;
}
