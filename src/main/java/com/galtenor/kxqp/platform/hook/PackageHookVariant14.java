package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Only the result-taking a is overridden, and b is inherited from PackageHookHandler.
 */
final class PackageHookVariant14 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant14(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.O)
    public final native void a(Object receiver, Method method, Object[] args, Object result);

}
