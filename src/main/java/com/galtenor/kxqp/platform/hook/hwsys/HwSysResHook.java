/*
 * Reads the mWhiteListMap field of objects through a field accessor and tests objects against a
 * class looked up by name. Both helpers fall back to null or false when their handle or class is
 * missing.
 */
package com.galtenor.kxqp.platform.hook.hwsys;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class HwSysResHook {

    @FieldAnnotation(name = "mWhiteListMap")
    private static FieldAccessor whiteListMapHandle;

    private static Class hwSysResClass = ClassLookup
            .findClass(HwSysResHook.class, "android.rms.HwSysResImpl");

    /**
     * Returns null both when the accessor is missing and when the field itself holds null. Callers
     * cannot tell these cases apart.
     */
    public static Object lookup(Object obj) {
        if (whiteListMapHandle != null) {
            return whiteListMapHandle.get(obj);
        }
        return null;
    }

    /**
     * Returns false when the class lookup yielded null, rather than throwing.
     */
    public static boolean isHwSysRes(Object obj) {
        return hwSysResClass != null && hwSysResClass.isInstance(obj);
    }

}
