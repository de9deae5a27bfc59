/*
 * Exposes the device's CPU ABI properties and Flyme version as constants fixed once when the class
 * initializes. Single values come from SystemPropertiesRef.get with a fallback, and the ABI lists
 * come from a native splitter.
 */
package com.galtenor.kxqp.platform.device;

import com.galtenor.kxqp.platform.reflect.hook.SystemPropertiesRef;

public final class CpuAbiInfo {

    /**
     * Falls back to null when the property is absent. Callers must null-check primaryAbi and
     * secondaryAbi.
     */
    public static final String primaryAbi = SystemPropertiesRef.get("ro.product.cpu.abi", null);
    public static final String secondaryAbi = SystemPropertiesRef.get("ro.product.cpu.abi2", null);

    /**
     * Runs the native readAbiList during static initialization. Its native implementation must
     * already be available before this class is first touched, or initialization fails with an
     * UnsatisfiedLinkError.
     */
    public static final String[] abiList = readAbiList("ro.product.cpu.abilist", ",");
    public static final String[] abiList32 = readAbiList("ro.product.cpu.abilist32", ",");
    public static final String[] abiList64 = readAbiList("ro.product.cpu.abilist64", ",");

    /**
     * The fallback is the string "-1", not null, so this field can be compared without a null
     * check.
     */
    public static final String flymeVersion = SystemPropertiesRef.get("ro.build.flyme.version", "-1");

    /**
     * JNI: 获取 SystemProperties 的多值属性切分结果。
     */
    private static native String[] readAbiList(String propKey, String separators);

}
