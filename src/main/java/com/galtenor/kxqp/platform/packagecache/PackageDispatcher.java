package com.galtenor.kxqp.platform.packagecache;

import android.content.Context;

/**
 * Dispatches package events of the package manager; one per process.
 */
public class PackageDispatcher {
    private static PackageDispatcher instance;
    private final Context context;
    private final LocalPackageManager manager;

    private PackageDispatcher(Context context, LocalPackageManager manager) {
        this.context = context;
        this.manager = manager;
    }

    /**
     * The first call's context and manager are kept. Later calls return that instance and ignore
     * their arguments, even if they differ.
     */
    public static synchronized PackageDispatcher getInstance(Context context, LocalPackageManager manager) {
        if (instance == null) {
            instance = new PackageDispatcher(context, manager);
        }
        return instance;
    }
}
