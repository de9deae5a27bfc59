package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Package-private and final. It keeps its installer and one target object for the native b to work
 * with.
 */
final class ServiceHookHandler extends MethodHook {

    /**
     * Stored as given. The constructor does not check it for null.
     */
    final private Object target;

    final ServiceHookInstaller installer;

    public ServiceHookHandler(ServiceHookInstaller installer, Context context, Object target) {
        super(context);

        this.installer = installer;

        this.target = target;
    }

    /**
     * Native override. The Java side adds nothing before or after the call, so the outcome is
     * decided entirely in native code.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
