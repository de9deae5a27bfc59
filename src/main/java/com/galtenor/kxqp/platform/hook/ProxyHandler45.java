package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler45 extends MethodHook {

    public ProxyHandler45(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Set after super(context); null if read during superclass construction.
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
