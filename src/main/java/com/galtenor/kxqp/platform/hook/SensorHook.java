/*
 * Non-final MethodHook whose result callback a is itself final and native, so subclasses cannot
 * replace it.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

class SensorHook extends MethodHook {
    /**
     * Evaluates to "SensorHook" at class load and follows any rename of the class.
     */
    private static final String TAG = SensorHook.class.getSimpleName();

    public SensorHook(Context context) {
        super(context);
    }

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
