package com.galtenor.kxqp.platform.intent;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;

/**
 * App-store requests of the activity service's apps; its work is the native core's.
 */
public class AppStoreManager {
    private final Context context;
    private final AmsProxy proxy;

    /**
     * Private: build through create(), which makes a fresh manager on each call.
     */
    private AppStoreManager(Context context, AmsProxy proxy) {
        this.context = context;
        this.proxy = proxy;
    }

    public static AppStoreManager create(Context context, AmsProxy proxy) {
        return new AppStoreManager(context, proxy);
    }
}
