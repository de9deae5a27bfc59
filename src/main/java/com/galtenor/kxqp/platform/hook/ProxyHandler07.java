package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler07 extends MethodHook {

    public ProxyHandler07(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    /**
     * Package-private field holding the installer passed at construction.
     */
    final ApplicationHookInstaller owner;
}
