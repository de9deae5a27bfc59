package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * counter and flags start at 0, and no Java code in this class assigns them.
 */
final class PackageHookVariant8 extends PackageHookHandler {
    private int counter;
    private int flags;
    final PackageHookInstaller owner;

    public PackageHookVariant8(PackageHookInstaller installer, Context context) {
        super(installer, context);

        owner = installer;
    }

    /**
     * Overload of a that takes the call's result as a fourth argument.
     */
    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);

    /**
     * Final native override of the inherited b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
