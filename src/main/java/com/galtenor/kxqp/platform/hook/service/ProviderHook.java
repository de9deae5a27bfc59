/*
 * ServiceHookBase subclass whose overrides are all native, with proxied calls reaching invoke.
 * Unlike its siblings, c is package-private rather than public.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.lang.reflect.Method;

public final class ProviderHook extends ServiceHookBase {
    public ProviderHook(Context context) {
        super(context);
    }

    /**
     * Package-private, so only code in this package can call c on a ProviderHook reference.
     */
    @Override
    final native Object c();

    @Override
    public final native HookInstaller b();

    @Override
    public final native String d();

    @Override
    public final native Object invoke(Object proxy, Method method, Object[] args);
}
