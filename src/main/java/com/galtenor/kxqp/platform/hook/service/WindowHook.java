/*
 * ServiceHookBase subclass whose overrides are all native. An invoke shaped like
 * InvocationHandler.invoke gets proxied calls, and accessors return an object, a HookInstaller and
 * a string.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.lang.reflect.Method;

public final class WindowHook extends ServiceHookBase {
    public WindowHook(Context context) {
        super(context);
    }

    @Override
    public final native Object c();

    @Override
    public final native HookInstaller b();

    @Override
    public final native String d();

    @Override
    public final native Object invoke(Object proxy, Method method, Object[] args);
}
