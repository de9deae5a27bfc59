package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * No overrides; all behavior is inherited from MethodHook.
 */
final class ProxyHandler49 extends MethodHook {

    public ProxyHandler49(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
