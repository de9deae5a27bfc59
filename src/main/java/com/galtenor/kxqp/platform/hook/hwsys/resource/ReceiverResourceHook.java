/*
 * Reads and replaces the mWhiteList field of objects through one field accessor, and tests objects
 * against a class looked up by name. Each helper quietly degrades when its handle or class is
 * null.
 */
package com.galtenor.kxqp.platform.hook.hwsys.resource;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class ReceiverResourceHook {
    private static Class receiverResourceClass = ClassLookup
            .findClass(ReceiverResourceHook.class, "android.rms.resource.ReceiverResource");

    @FieldAnnotation(name = "mWhiteList")

    private static FieldAccessor whiteListHandle;

    /**
     * Does nothing when the accessor is null. The caller gets no sign that the field was left
     * unchanged.
     */
    public static void put(Object obj, Object proxy) {
        if (whiteListHandle != null) {
            whiteListHandle.set(obj, proxy);
        }
    }

    public static boolean isReceiverResource(Object object) {
        return receiverResourceClass != null && receiverResourceClass.isInstance(object);
    }

    /**
     * A null result means either a missing accessor or a null field value.
     */
    public static Object get(Object target) {
        return whiteListHandle == null ? null : whiteListHandle.get(target);
    }
}
