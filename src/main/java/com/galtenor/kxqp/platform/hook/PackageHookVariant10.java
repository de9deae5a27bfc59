package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * owner holds the same reference as the inherited installer field.
 */
final class PackageHookVariant10 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant10(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    /**
     * Final native override of PackageHookHandler's b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
