package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler27 extends MethodHook {

    public ProxyHandler27(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    /**
     * Package-private so code in this package can read the installer.
     */
    final ApplicationHookInstaller owner;
}
