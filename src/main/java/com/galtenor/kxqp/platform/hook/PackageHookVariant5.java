package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * owner is final and is assigned once, from the same argument passed to super.
 */
final class PackageHookVariant5 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant5(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    /**
     * Final native override of the inherited b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
