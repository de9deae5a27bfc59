package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * Overrides nothing, so MethodHook's behaviour applies as is.
 */
final class ApplicationHookVariant9 extends MethodHook {
    final ApplicationHookInstaller installer;

    public ApplicationHookVariant9(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

}
