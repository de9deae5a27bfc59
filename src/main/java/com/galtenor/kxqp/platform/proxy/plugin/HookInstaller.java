package com.galtenor.kxqp.platform.proxy.plugin;

import android.content.Context;

/**
 * Installs the hooks of one system service. {@code a()} and {@code install()} are the two names
 * of its entry point.
 */
public abstract class HookInstaller {
    protected final Context context;

    public HookInstaller(Context context) {
        this.context = context;
    }

    /**
     * Only forwards, so overriding install() serves both names. Overriding a() alone bypasses
     * install().
     */
    public void a() {
        install();
    }

    public void install() {
    }
}
