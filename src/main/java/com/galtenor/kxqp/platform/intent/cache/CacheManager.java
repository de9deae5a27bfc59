package com.galtenor.kxqp.platform.intent.cache;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;

/**
 * Cache of the activity service; its work is the native core's.
 */
public class CacheManager {
    private final Context context;
    private final AmsProxy proxy;

    /**
     * Private: build through create(), which makes a fresh cache manager each call.
     */
    private CacheManager(Context context, AmsProxy proxy) {
        this.context = context;
        this.proxy = proxy;
    }

    public static CacheManager create(Context context, AmsProxy proxy) {
        return new CacheManager(context, proxy);
    }
}
