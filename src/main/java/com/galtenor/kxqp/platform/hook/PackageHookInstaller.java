package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Final, so package hooks cannot be added by subclassing this installer.
 */
public final class PackageHookInstaller extends HookInstaller {

    public PackageHookInstaller(Context context) {
        super(context);
    }

    /**
     * Native and final, so the install step cannot be overridden from Java.
     */
    @Override
    public final native void a();

    /**
     * Private and static: reachable only from this class, and it needs no instance.
     */
    private static native boolean c();

}
