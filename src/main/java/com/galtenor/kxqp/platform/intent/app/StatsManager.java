package com.galtenor.kxqp.platform.intent.app;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

/**
 * Usage statistics of the activity service's apps; its work is the native core's.
 */
public class StatsManager {
    private final Context context;
    private final AmsProxy proxy;
    private final LocalPackageManager packageManager;

    /**
     * Takes no NetManager, so it can be built first and passed to NetManager's constructor.
     */
    public StatsManager(Context context, AmsProxy proxy, LocalPackageManager packageManager) {
        this.context = context;
        this.proxy = proxy;
        this.packageManager = packageManager;
    }
}
