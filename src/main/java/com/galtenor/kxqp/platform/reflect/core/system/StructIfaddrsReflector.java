package com.galtenor.kxqp.platform.reflect.core.system;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Field access for android.system.StructIfaddrs. When a field was not found, every accessor skips
 * the write or returns null without error.
 */
public class StructIfaddrsReflector {

    private static Class<?> structIfaddrsClass = ClassLookup.findClass(StructIfaddrsReflector.class, "android.system.StructIfaddrs");

    @FieldAnnotation(name = "ifa_name")
    private static FieldAccessor ifaNameField;

    @FieldAnnotation(name = "hwaddr")
    private static FieldAccessor hwAddrField;

    /**
     * If hwaddr was not found, the write is skipped silently and the caller gets no signal.
     */
    public static void setHwAddr(Object structIfaddrsInstance, Object value) {
        if (hwAddrField != null) {
            hwAddrField.set(structIfaddrsInstance, value);
        }
    }

    public static String getInterfaceName(Object structIfaddrsInstance) {
        if (ifaNameField != null) {
            return (String)ifaNameField.get(structIfaddrsInstance);
        }
        return null;
    }

    public static Object getHwAddr(Object structIfaddrsInstance) {
        if (hwAddrField != null) {
            return hwAddrField.get(structIfaddrsInstance);
        }
        return null;
    }
}
