package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * Overrides nothing and inherits MethodHook's behaviour unchanged.
 */
final class ApplicationHookVariant6 extends MethodHook {
    final ApplicationHookInstaller installer;

    public ApplicationHookVariant6(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

}
