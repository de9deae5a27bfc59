package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler02 extends MethodHook {

    public ProxyHandler02(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Native body, so no Java fallback runs; an unloaded library raises UnsatisfiedLinkError.
     */
    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    final ApplicationHookInstaller owner;
}
