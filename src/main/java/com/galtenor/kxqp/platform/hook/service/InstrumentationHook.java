/*
 * ServiceHookBase subclass with native overrides for proxied calls, accessors and ClassLoader
 * setup, plus a static native entry taking an Activity. invoke is left non-final, so subclasses
 * may override it.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.app.Activity;
import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.lang.reflect.Method;

public class InstrumentationHook extends ServiceHookBase {
    /**
     * Evaluates to "InstrumentationHook" at class load.
     */
    private static final String TAG = InstrumentationHook.class.getSimpleName();

    public InstrumentationHook(Context context) {
        super(context);
    }

    /**
     * Static, so it can be reached with just an Activity and no InstrumentationHook instance.
     */
    public static native void a(Activity activity);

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
