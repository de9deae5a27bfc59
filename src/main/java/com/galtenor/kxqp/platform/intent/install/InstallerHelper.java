package com.galtenor.kxqp.platform.intent.install;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;

/**
 * Package-installer sessions of the activity service's apps (API 21+); its work is the native core's.
 */
public class InstallerHelper {
    private final Context context;
    private final AmsProxy proxy;

    /**
     * No API level check here; callers below API 21 must not build it.
     */
    private InstallerHelper(Context context, AmsProxy proxy) {
        this.context = context;
        this.proxy = proxy;
    }

    public static InstallerHelper create(Context context, AmsProxy proxy) {
        return new InstallerHelper(context, proxy);
    }
}
