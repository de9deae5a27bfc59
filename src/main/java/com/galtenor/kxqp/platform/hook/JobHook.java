/*
 * Context-bound MethodHook with no overridden callbacks, relying on MethodHook's defaults.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

final class JobHook extends MethodHook {
    public JobHook(Context context) {
        super(context);
    }
}
