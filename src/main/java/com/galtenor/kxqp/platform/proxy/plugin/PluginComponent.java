package com.galtenor.kxqp.platform.proxy.plugin;

import android.content.Context;

/**
 * A service proxy component: it owns the installer of its hooks and may delegate to a helper.
 * It starts disabled.
 */
public abstract class PluginComponent {
    protected final Context context;
    protected PluginComponent helper;
    /**
     * Defaults to false, so a new component stays disabled until setEnabled(true).
     */
    private boolean enabled;

    public PluginComponent(Context context) {
        this.context = context;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract HookInstaller b();

    /**
     * Empty by default. Subclasses that need the parent loader override it.
     */
    public void a(ClassLoader parentLoader) {
    }
}
