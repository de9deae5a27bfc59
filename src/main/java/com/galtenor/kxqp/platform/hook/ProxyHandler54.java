package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ProxyHandler54 extends MethodHook {

    public ProxyHandler54(ApplicationHookInstaller installer, Context context) {
        super(context);
        // Runs after super(context); owner is null until then.
        this.owner = installer;
    }
    final ApplicationHookInstaller owner;
}
