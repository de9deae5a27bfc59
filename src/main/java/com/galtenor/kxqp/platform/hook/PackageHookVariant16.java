package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Overrides nothing, so every call goes to PackageHookHandler's native b.
 */
final class PackageHookVariant16 extends PackageHookHandler {
    final PackageHookInstaller owner;

    public PackageHookVariant16(PackageHookInstaller installer, Context context) {
        super(installer, context);
        owner = installer;
    }

}
