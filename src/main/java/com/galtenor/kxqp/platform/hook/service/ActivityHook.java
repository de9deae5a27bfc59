/*
 * ServiceHookBase subclass in which every override is native. These include an invoke shaped like
 * InvocationHandler.invoke that gets each proxied call, plus accessors returning an object, a
 * HookInstaller and a string, and a hook taking a parent ClassLoader.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.lang.reflect.Method;

public final class ActivityHook extends ServiceHookBase {
    public ActivityHook(Context context) {
        super(context);
    }

    @Override
    public final native Object c();

    @Override
    public final native HookInstaller b();

    @Override
    public final native String d();

    @Override
    public final native void a(ClassLoader parentLoader);

    @Override
    public final native Object invoke(Object proxy, Method method, Object[] args);
}
