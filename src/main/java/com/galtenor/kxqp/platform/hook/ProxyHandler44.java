package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler44 extends MethodHook {

    public ProxyHandler44(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    /**
     * Native body; calling before the library loads throws UnsatisfiedLinkError.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
