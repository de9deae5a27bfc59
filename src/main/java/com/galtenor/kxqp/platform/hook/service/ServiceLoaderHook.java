/*
 * ServiceHookBase subclass whose overrides are native: a takes a parent ClassLoader, accessors
 * return a HookInstaller, string and object, and invoke gets proxied calls. invoke stays non-final
 * for subclasses.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.lang.reflect.Method;

public class ServiceLoaderHook extends ServiceHookBase {
    /**
     * Evaluates to "ServiceLoaderHook" at class load.
     */
    private static final String TAG = ServiceLoaderHook.class.getSimpleName();

    public ServiceLoaderHook(Context context) {
        super(context);
    }

    @Override
    public final native void a(ClassLoader parentLoader);

    @Override
    public final native HookInstaller b();

    @Override
    public final native String d();

    @Override
    public final native Object c();

    @Override
    public native Object invoke(Object proxy, Method method, Object[] args);
}
