package com.galtenor.kxqp.platform.proxy.plugin.hook.vendor;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;
import com.galtenor.kxqp.platform.proxy.plugin.PluginComponent;

/**
 * Helper component for the vendor's HwMagicWindowService; it installs no hooks of its own.
 */
public class HwMagicWindowHook extends PluginComponent {
    private final String name;

    public HwMagicWindowHook(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    public HookInstaller b() {
        // Returns null, so callers of b() must handle a component without its own installer.
        return null;
    }
}
