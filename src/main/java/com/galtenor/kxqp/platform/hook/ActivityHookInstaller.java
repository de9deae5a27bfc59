package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Installer for activity hooks. The constructor only forwards the context to HookInstaller.
 */
public class ActivityHookInstaller extends HookInstaller {

    private static final String TAG = ActivityHookInstaller.class.getSimpleName();

    public ActivityHookInstaller(Context context) {
        super(context);
    }

    /**
     * Native and final. A missing native library fails on the first call, not at construction.
     */
    @Override
    public final native void a();
}
