package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

/**
 * No overrides; differs from MethodHook only by carrying the installer.
 */
final class ProxyHandler21 extends MethodHook {

    public ProxyHandler21(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
