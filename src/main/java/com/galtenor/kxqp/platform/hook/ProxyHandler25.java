package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler25 extends MethodHook {

    /**
     * Constructor only stores the installer; behavior is entirely inherited.
     */
    public ProxyHandler25(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
