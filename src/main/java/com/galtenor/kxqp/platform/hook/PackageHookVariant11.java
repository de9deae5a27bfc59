package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Extends MethodHook directly rather than PackageHookHandler, so it has no per-thread callStack.
 */
final class PackageHookVariant11 extends MethodHook {
    /**
     * Starts null, and no Java code in this class assigns it.
     */
    private String label;
    final PackageHookInstaller installer;

    PackageHookVariant11(PackageHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final native void a(Object receiver, Method method, Object[] args, Object result);

    /**
     * Native and final. Unlike most package variants, it overrides MethodHook's b directly.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
    
}
