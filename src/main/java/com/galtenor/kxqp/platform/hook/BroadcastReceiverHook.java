/*
 * MethodHook that carries broadcast state in public fields: flags, plus an action and an Intent
 * that start null. It also holds a fixed exported flag set at construction. Static native helpers
 * build an Intent from flags, an Intent array, an index and an action, or act on a Context with or
 * without an Intent.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;
import android.content.Intent;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

public class BroadcastReceiverHook extends MethodHook {
    public int flags;
    public String action;
    public final boolean exported;
    public Intent intent;

    public BroadcastReceiverHook(Context context, boolean routerInternal) {
        super(context);
        this.action = null;
        this.intent = null;
        // exported is final and copied from routerInternal, so it cannot change after
        // construction.
        exported = routerInternal;
    }

    public static native Intent a(int flags, Intent[] intent, int i, String action);

    public static native void a(Context context);

    public static native void a(Context context, Intent intent);

    @Override
    public final native void a(Object receiver, Method method, Object[] args, Object result);
}
