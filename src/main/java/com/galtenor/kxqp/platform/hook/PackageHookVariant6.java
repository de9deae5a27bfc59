package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Overrides both the result-returning a and b, and both are pinned by final.
 */
final class PackageHookVariant6 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant6(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public final native Object a(Object receiver, Method method, Object[] args);

    /**
     * Also annotated for API 26, which again is a lint hint, not a guard.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public final native boolean b(Object receiver, Method method, Object[] args);
}
