package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler13 extends MethodHook {

    public ProxyHandler13(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Assigned after super(context), so null if read during superclass construction.
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
