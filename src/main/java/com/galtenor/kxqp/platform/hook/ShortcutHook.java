/*
 * MethodHook holding a HookRegistry owner and a boolean fixed at construction. Its native b
 * returns a boolean for each intercepted call.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ShortcutHook extends MethodHook {
    final HookRegistry owner;
    final boolean flag;

    public ShortcutHook(HookRegistry hook, Context context, boolean flag) {
        super(context);
        owner = hook;
        this.flag = flag;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
