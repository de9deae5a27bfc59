package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * Adds no overrides; only associates a MethodHook with its installer.
 */
final class ProxyHandler43 extends MethodHook {

    public ProxyHandler43(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
