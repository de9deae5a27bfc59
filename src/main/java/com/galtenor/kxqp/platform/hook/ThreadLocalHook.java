/*
 * MethodHook keeping three ThreadLocal slots, so each thread sees its own values across the native
 * b and a callbacks for calls it intercepts, plus a HookRegistry owner.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

class ThreadLocalHook extends MethodHook {
    private final ThreadLocal stateLocal;
    private final ThreadLocal depthLocal;
    private final ThreadLocal flagLocal;
    final HookRegistry owner;

    public ThreadLocalHook(HookRegistry hook, Context context) {
        // Passing a byte selects the two-argument MethodHook constructor instead of the
        // single-argument one the other hooks use.
        super(context, (byte) 0);
        // Each slot reads null on a thread until that thread sets it.
        stateLocal = new ThreadLocal<>();
        depthLocal = new ThreadLocal<>();
        flagLocal = new ThreadLocal<>();
        owner = hook;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
