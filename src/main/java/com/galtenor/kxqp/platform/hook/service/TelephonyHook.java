/*
 * ServiceHookBase subclass with native overrides for ClassLoader setup, accessors returning an
 * object, a HookInstaller and a string, and proxied calls. A private native e is reachable only
 * from within this class. invoke stays non-final.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.lang.reflect.Method;

public class TelephonyHook extends ServiceHookBase {
    /**
     * Evaluates to "TelephonyHook" at class load.
     */
    private static final String TAG = TelephonyHook.class.getSimpleName();

    public TelephonyHook(Context context) {
        super(context);
    }

    private native void e();

    @Override
    public final native void a(ClassLoader parentLoader);

    @Override
    public final native Object c();

    @Override
    public final native HookInstaller b();

    @Override
    public final native String d();

    @Override
    public native Object invoke(Object proxy, Method method, Object[] args);
}
