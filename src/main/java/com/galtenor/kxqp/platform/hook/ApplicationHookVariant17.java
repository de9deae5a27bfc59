package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Holds only its installer. All behaviour lives in the native b.
 */
final class ApplicationHookVariant17 extends MethodHook {
    final ApplicationHookInstaller installer;

    public ApplicationHookVariant17(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    /**
     * Final native override of MethodHook's b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
