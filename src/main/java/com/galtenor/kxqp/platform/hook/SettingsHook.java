/*
 * MethodHook tied to a HookRegistry owner with a native b returning a boolean from the receiver,
 * method and arguments, and a native a that also receives the call's result.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class SettingsHook extends MethodHook {
    final HookRegistry owner;

    public SettingsHook(HookRegistry hook, Context context) {
        super(context);
        owner = hook;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
