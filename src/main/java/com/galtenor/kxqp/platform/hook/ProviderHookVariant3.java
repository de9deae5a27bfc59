package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Provider hook that holds its installer. Its logic is entirely native.
 */
final class ProviderHookVariant3 extends MethodHook {
    final ProviderHookInstaller installer;

    public ProviderHookVariant3(ProviderHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    /**
     * Final native override of MethodHook's b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

}
