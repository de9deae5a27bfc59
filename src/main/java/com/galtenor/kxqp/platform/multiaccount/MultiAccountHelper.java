package com.galtenor.kxqp.platform.multiaccount;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Facts about the multi-account app itself.
 */
public class MultiAccountHelper {
    /**
     * The app's own label, or null when it declares none.
     */
    public static String getAppName(Context context) {
        // A string resource takes precedence over a literal label, so the result follows the
        // current locale.
        ApplicationInfo info = context.getApplicationInfo();
        if (info.labelRes != 0) {
            return context.getString(info.labelRes);
        }
        return info.nonLocalizedLabel == null ? null : info.nonLocalizedLabel.toString();
    }
}
