package com.galtenor.kxqp.platform.intent.app;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

/**
 * Network policy of the activity service's apps; its work is the native core's.
 */
public class NetManager {
    private final Context context;
    private final AmsProxy proxy;
    private final LocalPackageManager packageManager;
    private final StatsManager statsManager;

    /**
     * Needs a StatsManager, so that manager must be built first; all four references are stored as
     * given.
     */
    public NetManager(Context context, AmsProxy proxy, LocalPackageManager packageManager, StatsManager statsManager) {
        this.context = context;
        this.proxy = proxy;
        this.packageManager = packageManager;
        this.statsManager = statsManager;
    }
}
