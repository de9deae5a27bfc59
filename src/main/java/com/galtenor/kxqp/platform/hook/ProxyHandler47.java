package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler47 extends MethodHook {

    public ProxyHandler47(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    /**
     * Final installer reference, set once and never reassigned.
     */
    final ApplicationHookInstaller owner;
}
