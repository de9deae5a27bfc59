package com.galtenor.kxqp.platform.init;

import android.content.Context;

/**
 * One-time set-up of the platform's storage, before the package list is read; the set-up itself
 * is the native core's.
 */
public class PlatformInit {
    /**
     * Native: the platform library must be loaded before this is called.
     */
    public static native void init(Context context);
}
