package com.galtenor.kxqp.platform.hook;

import android.content.Context;

final class ThreadLocalHookSub extends ThreadLocalHook {
    /**
     * Holds the same HookRegistry as the inherited owner field.
     */
    final HookRegistry owner2;

    public ThreadLocalHookSub(HookRegistry hook, Context context) {
        super(hook, context);
        owner2 = hook;
    }
}
