package com.galtenor.kxqp.platform.device;

import android.os.Build;
import android.text.TextUtils;

/**
 * The device's ABIs, read from Build in pure Java, so it is usable before the platform library
 * is loaded. SUPPORTED_64_BIT_ABIS and secondaryAbi are null when the device has none.
 */
public final class AbiConfig {
    public static final String CPU_ABI = Build.CPU_ABI;
    /**
     * An empty CPU_ABI2 becomes null, so callers test only for null.
     */
    public static final String secondaryAbi = TextUtils.isEmpty(Build.CPU_ABI2) ? null : Build.CPU_ABI2;
    public static final String[] SUPPORTED_32_BIT_ABIS = Build.SUPPORTED_32_BIT_ABIS;
    /**
     * An empty array becomes null, which is how callers tell a 32-bit-only device.
     */
    public static final String[] SUPPORTED_64_BIT_ABIS =
            Build.SUPPORTED_64_BIT_ABIS.length == 0 ? null : Build.SUPPORTED_64_BIT_ABIS;

    /**
     * A preview build runs the API of the release after SDK_INT.
     */
    public static boolean isNewApiMode() {
        return !"REL".equals(Build.VERSION.CODENAME);
    }
}
