package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler37 extends MethodHook {

    /**
     * Package-private, unlike the other handlers, so only this package can construct it.
     */
    ProxyHandler37(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
