/*
 * Context-bound MethodHook that overrides no callback, so MethodHook's inherited handling applies.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class ReceiverHookBase extends MethodHook {
    public ReceiverHookBase(Context context) {
        super(context);
    }
}
