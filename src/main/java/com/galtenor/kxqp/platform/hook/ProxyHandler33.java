package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler33 extends MethodHook {

    public ProxyHandler33(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Native body; UnsatisfiedLinkError is thrown if the library is not yet loaded.
     */
    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
