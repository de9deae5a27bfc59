package com.galtenor.kxqp.platform.hook.ipc;

import android.content.AttributionSource;

/**
 * Builds the AttributionSource (API 31+) of a uid and package.
 */
public class AttributionSourceHelper {
    /**
     * Typed as Object so callers need not name AttributionSource; the call itself still needs API
     * 31.
     */
    public static Object create(int uid, String packageName) {
        return new AttributionSource.Builder(uid).setPackageName(packageName).build();
    }
}
