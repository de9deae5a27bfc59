/*
 * MethodHook holding an ActivityStateHook owner. Its only callback, native a, receives each
 * intercepted call's receiver, method, arguments and result.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ActivityStateListener extends MethodHook {
    final ActivityStateHook owner;

    public ActivityStateListener(ActivityStateHook hook, Context context) {
        super(context);
        owner = hook;
    }

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
