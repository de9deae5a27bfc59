package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Installer for provider hooks. The constructor only forwards the context to HookInstaller.
 */
public class ProviderHookInstaller extends HookInstaller {

    private static final String TAG = ProviderHookInstaller.class.getSimpleName();

    public ProviderHookInstaller(Context context) {
        super(context);
    }

    /**
     * Native and final, so subclasses cannot change the install step.
     */
    @Override
    public final native void a();
}
