package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler36 extends MethodHook {

    public ProxyHandler36(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    /**
     * Final, so the installer cannot be swapped after construction.
     */
    final ApplicationHookInstaller owner;
}
