package com.galtenor.kxqp.platform.intent;

import android.content.Context;

import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

/**
 * Dispatches component requests to the package manager; its work is the native core's.
 */
public class ComponentDispatcher {
    private final Context context;
    private final LocalPackageManager packageManager;

    /**
     * Private: build through create(), which makes a fresh dispatcher on each call and checks no
     * argument.
     */
    private ComponentDispatcher(Context context, LocalPackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public static ComponentDispatcher create(Context context, LocalPackageManager packageManager) {
        return new ComponentDispatcher(context, packageManager);
    }
}
