package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * counter and flags are per instance, start at 0 and are never written from Java here.
 */
final class PackageHookVariant9 extends PackageHookHandler {
    private int counter;
    private int flags;
    final PackageHookInstaller owner;

    public PackageHookVariant9(PackageHookInstaller installer, Context context) {
        super(installer, context);
        owner = installer;
    }

    /**
     * Overload of a that receives the call's result.
     */
    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);

    /**
     * Final native override of the inherited b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
