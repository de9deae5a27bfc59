/*
 * Context-bound MethodHook whose one callback, the native b, returns a boolean from each
 * intercepted call's arguments.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class KeyguardHook extends MethodHook {
    public KeyguardHook(Context context) {
        super(context);
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
