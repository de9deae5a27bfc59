/*
 * Context-bound MethodHook whose only callback is the native a, which gets each intercepted call's
 * result along with its arguments.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class CameraHook extends MethodHook {
    public CameraHook(Context context) {
        super(context);
    }

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
