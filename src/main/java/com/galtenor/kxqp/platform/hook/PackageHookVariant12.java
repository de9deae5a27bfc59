package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Overrides only the four-argument a, so b falls through to PackageHookHandler's native b.
 */
final class PackageHookVariant12 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant12(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.P)
    public final native void a(Object receiver, Method method, Object[] args, Object result);

}
