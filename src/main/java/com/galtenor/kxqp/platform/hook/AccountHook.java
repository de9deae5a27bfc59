/*
 * Intercepts calls for a Context-bound MethodHook through two native callbacks: b gets the
 * receiver, method and arguments and returns a boolean, while a also gets the result.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class AccountHook extends MethodHook {
    private String name;

    public AccountHook(Context context) {
        super(context);
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
