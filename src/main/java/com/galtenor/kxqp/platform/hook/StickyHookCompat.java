/*
 * BroadcastReceiverHook subclass that passes canForward on as the inherited exported flag, adds
 * its own boolean, and supplies a native b callback.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

public final class StickyHookCompat extends BroadcastReceiverHook {
    private boolean flag;

    public StickyHookCompat(Context context, boolean canForward, boolean flag) {
        super(context, canForward);
        this.flag = flag;
    }

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
