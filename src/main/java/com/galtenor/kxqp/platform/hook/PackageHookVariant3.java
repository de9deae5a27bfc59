package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Same shape as the other variants: owner and the inherited installer point to one object.
 */
final class PackageHookVariant3 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant3(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    /**
     * Final override of the base's native b, so no further subclass can change it.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

}
