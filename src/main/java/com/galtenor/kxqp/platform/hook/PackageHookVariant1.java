package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Overrides nothing, so its calls reach PackageHookHandler's native b.
 */
final class PackageHookVariant1 extends PackageHookHandler {

    /**
     * Holds the same reference as the inherited installer field, since both come from the one
     * constructor argument.
     */
    final PackageHookInstaller owner;

    public PackageHookVariant1(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

}
