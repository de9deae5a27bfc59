package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Keeps a second reference to the installer that the superclass already stores.
 */
final class PackageHookVariant2 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant2(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    /**
     * Final override of the base's native b. The inherited per-thread callStack is still present
     * in each instance.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

}
