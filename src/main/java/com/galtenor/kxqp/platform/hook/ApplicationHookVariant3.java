package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * Overrides nothing, so its calls get MethodHook's own behaviour.
 */
final class ApplicationHookVariant3 extends MethodHook {
    final ApplicationHookInstaller installer;

    public ApplicationHookVariant3(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

}
