package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler16 extends MethodHook {

    public ProxyHandler16(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Native override; cannot be extended further since both method and class are final.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
