/*
 * MethodHook that records once, at construction, whether the host package is denied the
 * sticky-broadcast permission. It handles intercepted calls in a native b, alongside a private
 * native test on an Intent.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;
import com.galtenor.kxqp.platform.device.AndroidVersion;

import java.lang.reflect.Method;

final class StickyBroadcastHook extends MethodHook {
    private boolean flag;
    /**
     * Starts true, so it stays true below API 23, when getPackageManager returns null, or when the
     * lookup throws.
     */
    private boolean hasStickyPermission = true;

    public StickyBroadcastHook(Context context, boolean flag) {
        super(context);
        // Below API level 23 no permission check runs.
        if (AndroidVersion.sdkInt >= 23) {
            PackageManager manager = this.context.getPackageManager();
            if (manager != null) {
                String perm = "android.permission.BROADCAST_STICKY";
                try {
                    // For a permission the system does not define, getPermissionInfo throws
                    // NameNotFoundException, which the catch below absorbs, leaving
                    // hasStickyPermission true.
                    if (manager.getPermissionInfo(perm, 0) != null) {
                        // Only an explicit PERMISSION_DENIED for this package's own name clears
                        // the flag. Any other result keeps it true.
                        if (manager.checkPermission(perm, this.context.getPackageName())
                                == PackageManager.PERMISSION_DENIED) {
                            hasStickyPermission = false;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // ignored
                }
            }
        }
        this.flag = flag;
    }

    private static native boolean a(Intent intent);

    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);
}
