package com.galtenor.kxqp.platform.host;

import android.content.Context;

/**
 * One-time set-up of the host environment for the package manager; the set-up itself is the
 * native core's.
 */
public class HostEnvironment {
    /**
     * Native: the platform library must be loaded before this is called.
     */
    public static native void init(Context context);
}
