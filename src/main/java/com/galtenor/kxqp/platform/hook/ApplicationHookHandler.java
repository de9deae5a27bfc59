package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Keeps its installer and one target object, both fixed at construction.
 */
final class ApplicationHookHandler extends MethodHook {
    final ApplicationHookInstaller installer;

    /**
     * Stored as passed. The constructor does not check it for null.
     */
    private final Object target;

    public ApplicationHookHandler(ApplicationHookInstaller installer, Context context, Object target) {
        super(context);
        this.installer = installer;

        this.target = target;
    }

    /**
     * Final native override of MethodHook's b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

}
