package com.galtenor.kxqp.platform.device;

import android.os.Build;

/**
 * The running API level, copied at class initialization so a later change of
 * Build.VERSION.SDK_INT does not reach it.
 */
public final class AndroidVersion {
    /**
     * Not a compile-time constant, so other classes read this field at run time instead of
     * inlining it.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
