/*
 * MethodHook holding a HookRegistry owner whose single callback, the native a, receives each
 * intercepted call's receiver, method, arguments and result.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class PendingIntentHook extends MethodHook {
    final HookRegistry owner;

    public PendingIntentHook(HookRegistry hook, Context context) {
        super(context);
        owner = hook;
    }

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
