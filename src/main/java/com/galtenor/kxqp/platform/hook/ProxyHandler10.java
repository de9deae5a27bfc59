package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Pairs the installer with native handle and onCall implementations.
 */
final class ProxyHandler10 extends MethodHook {

    public ProxyHandler10(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Must follow super(context), which Java requires first.
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);

    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    final ApplicationHookInstaller owner;
}
