package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler50 extends MethodHook {

    public ProxyHandler50(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    /**
     * Native onCall; an unloaded library makes it throw UnsatisfiedLinkError.
     */
    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    final ApplicationHookInstaller owner;
}
