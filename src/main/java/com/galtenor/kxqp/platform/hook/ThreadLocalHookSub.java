/*
 * ThreadLocalHook subclass whose only addition is an owner field that hides the parent's and holds
 * the same registry.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

final class ThreadLocalHookSub extends ThreadLocalHook {
    final HookRegistry owner;

    public ThreadLocalHookSub(HookRegistry hook, Context context) {
        super(hook, context);
        owner = hook;
    }
}
