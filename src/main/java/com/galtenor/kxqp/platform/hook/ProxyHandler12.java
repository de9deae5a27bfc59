package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler12 extends MethodHook {

    /**
     * Stores the installer only; all hook logic comes from MethodHook.
     */
    public ProxyHandler12(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
