package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler51 extends MethodHook {

    public ProxyHandler51(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Assigned after super(context), so null during superclass construction.
        this.owner = installer;
    }

    /**
     * Both callbacks are native and final; neither can be overridden further.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);

    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    final ApplicationHookInstaller owner;
}
