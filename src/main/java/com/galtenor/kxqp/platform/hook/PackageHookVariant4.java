package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * owner duplicates the inherited installer reference and is set once in the constructor.
 */
final class PackageHookVariant4 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant4(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    /**
     * Final native override, replacing PackageHookHandler's b for this variant.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

}
