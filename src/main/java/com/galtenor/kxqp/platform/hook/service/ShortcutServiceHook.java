/*
 * ServiceInvocationHandler that, only for the name "HwMagicWindowService", replaces the inherited
 * helper with an HwMagicWindowHook.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;
import android.text.TextUtils;

import com.galtenor.kxqp.platform.proxy.plugin.hook.vendor.HwMagicWindowHook;

public final class ShortcutServiceHook extends ServiceInvocationHandler {
    public ShortcutServiceHook(Context context, String name) {
        super(context, name);
        // TextUtils.equals is null-safe, so a null name simply fails the match and keeps the
        // parent's helper.
        if (TextUtils.equals(name, "HwMagicWindowService")) {
            helper = new HwMagicWindowHook(context, name);
        }
    }
}
