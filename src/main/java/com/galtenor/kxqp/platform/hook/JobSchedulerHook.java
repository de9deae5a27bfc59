/*
 * MethodHook tied to a HookRegistry owner with a native b returning a boolean from the receiver,
 * method and arguments, and a native a that also sees the result.
 */
package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class JobSchedulerHook extends MethodHook {
    final HookRegistry owner;

    public JobSchedulerHook(HookRegistry hook, Context context) {
        super(context);
        owner = hook;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

    @Override
    @TargetApi(Build.VERSION_CODES.FROYO)
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
