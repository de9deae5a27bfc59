package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler20 extends MethodHook {

    public ProxyHandler20(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    /**
     * Final reference set in the constructor; nothing in this class changes it.
     */
    final ApplicationHookInstaller owner;
}
