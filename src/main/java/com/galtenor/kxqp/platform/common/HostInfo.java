package com.galtenor.kxqp.platform.common;

import android.content.Context;

/**
 * Facts about the host app that runs the platform.
 */
public class HostInfo {
    public static String getHostPackageName(Context context) {
        // Returns whatever package the passed context reports, so pass the host's context.
        return context.getPackageName();
    }
}
