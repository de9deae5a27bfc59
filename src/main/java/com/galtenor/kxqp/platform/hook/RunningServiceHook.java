/*
 * Context-bound MethodHook whose native a receives each intercepted call's result. A private
 * static native helper is available to it.
 */
package com.galtenor.kxqp.platform.hook;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ServiceInfo;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class RunningServiceHook extends MethodHook {
    public RunningServiceHook(Context context) {
        super(context);
    }
    /**
     * Takes an existing RunningServiceInfo and a ServiceInfo and returns a RunningServiceInfo.
     */
    private static native ActivityManager.RunningServiceInfo a(ActivityManager.RunningServiceInfo serviceInfo, ServiceInfo info);

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
