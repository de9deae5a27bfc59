package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Only silences lint for API 26 calls; it adds no runtime SDK check.
 */
@TargetApi(26)
final class ProxyHandler31 extends MethodHook {

    public ProxyHandler31(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.owner = installer;
    }

    @Override
    public final native boolean handle(Object object, Method method, Object[] args);
    final ApplicationHookInstaller owner;
}
