package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * Overrides nothing, so MethodHook's behaviour applies unchanged.
 */
final class ApplicationHookVariant12 extends MethodHook {
    final ApplicationHookInstaller installer;


    public ApplicationHookVariant12(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

}
