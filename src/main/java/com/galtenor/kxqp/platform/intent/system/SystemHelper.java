package com.galtenor.kxqp.platform.intent.system;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

/**
 * System requests of the activity service's apps; its work is the native core's.
 */
public class SystemHelper {
    private final Context context;
    private final AmsProxy proxy;
    private final LocalPackageManager packageManager;

    /**
     * Private: build through create(); the order is context, proxy, then package manager, unlike
     * FileMonitor's.
     */
    private SystemHelper(Context context, AmsProxy proxy, LocalPackageManager packageManager) {
        this.context = context;
        this.proxy = proxy;
        this.packageManager = packageManager;
    }

    public static SystemHelper create(Context context, AmsProxy proxy, LocalPackageManager packageManager) {
        return new SystemHelper(context, proxy, packageManager);
    }
}
