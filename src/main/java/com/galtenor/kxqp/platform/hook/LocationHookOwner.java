package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * The installer that owns a group of handlers; its installation is the native core's.
 */
public class LocationHookOwner extends HookInstaller {
    public LocationHookOwner(Context context) {
        // Only passes the context up; no handlers are added in Java.
        super(context);
    }
}
