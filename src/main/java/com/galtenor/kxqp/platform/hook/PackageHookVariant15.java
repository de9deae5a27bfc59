package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Extends MethodHook directly, so it carries no callStack and no duplicate owner field.
 */
final class PackageHookVariant15 extends MethodHook {
    final PackageHookInstaller installer;

    public PackageHookVariant15(PackageHookInstaller installer, Context context) {
        super(context);

        this.installer = installer;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
