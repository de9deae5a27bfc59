package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler26 extends MethodHook {

    public ProxyHandler26(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Runs after super(context), so owner is null during superclass construction.
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
