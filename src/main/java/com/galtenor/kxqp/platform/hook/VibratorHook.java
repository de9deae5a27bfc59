/*
 * MethodHook holding a HookRegistry owner whose native b returns a boolean for each intercepted
 * call's receiver, method and arguments.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class VibratorHook extends MethodHook {
    final HookRegistry owner;

    public VibratorHook(HookRegistry hook, Context context) {
        super(context);
        owner = hook;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
