package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Base for most package hook variants. The class and its b are non-final so variants can override
 * b, and variants that do not override it run this one.
 */
class PackageHookHandler extends MethodHook {
    /**
     * Raw ThreadLocal: each thread gets its own slot, starting at null, so a value set on one
     * thread is not seen by another.
     */
    ThreadLocal callStack = new ThreadLocal();
    final PackageHookInstaller installer;

    public PackageHookHandler(PackageHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    /**
     * Unlike the variants' overrides, this one is not final.
     */
    @Override
    public native boolean b(Object receiver, Method method, Object[] args);

}
