package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Package-private and final. It keeps its installer for the native b.
 */
final class ActivityHookHandler extends MethodHook {

    final ActivityHookInstaller installer;

    public ActivityHookHandler(ActivityHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    /**
     * Native override. The Java side adds no handling around the call.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
