package com.galtenor.kxqp.platform.packagecache;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The package manager's receiver of host package changes; what a change does is the native
 * core's.
 */
class PackageChangeReceiver extends BroadcastReceiver {
    private final LocalPackageManager manager;

    /**
     * The byte argument is never read. Only the manager is kept.
     */
    PackageChangeReceiver(LocalPackageManager manager, byte unused) {
        this.manager = manager;
    }

    /**
     * Empty in Java, so a broadcast changes no Java-side state.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
