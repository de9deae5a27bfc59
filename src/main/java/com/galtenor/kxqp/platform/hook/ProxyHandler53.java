package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyHandler53 extends MethodHook {

    public ProxyHandler53(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    /**
     * Only onCall is overridden, natively; handle is inherited unchanged.
     */
    @Override
    public final native void onCall(Object obj, Method method, Object[] args, Object value);
    final ApplicationHookInstaller owner;
}
