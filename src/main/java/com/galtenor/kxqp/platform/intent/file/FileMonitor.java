package com.galtenor.kxqp.platform.intent.file;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

/**
 * Watches the files of the activity service's apps; its work is the native core's.
 */
public class FileMonitor {
    private final Context context;
    private final LocalPackageManager packageManager;
    private final AmsProxy proxy;

    /**
     * Takes the package manager before the proxy, the reverse of SystemHelper's order; create()
     * keeps the same order.
     */
    private FileMonitor(Context context, LocalPackageManager packageManager, AmsProxy proxy) {
        this.context = context;
        this.packageManager = packageManager;
        this.proxy = proxy;
    }

    public static FileMonitor create(Context context, LocalPackageManager packageManager, AmsProxy proxy) {
        return new FileMonitor(context, packageManager, proxy);
    }
}
