/*
 * MethodHook that keeps its HookRegistry owner and handles each intercepted call in a native b,
 * which returns a boolean from receiver, method and arguments.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class AlarmHook extends MethodHook {
    final HookRegistry owner;

    public AlarmHook(HookRegistry hook, Context context) {
        super(context);
        owner = hook;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
