package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * Overrides nothing, so every MethodHook behavior is inherited unchanged.
 */
final class ProxyHandler06 extends MethodHook {

    public ProxyHandler06(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
