/*
 * Replaces StorageManager's static sStorageManager field through a reflective static-field handle.
 * The holder is bound to StorageManager in a static block that comes after the field declarations,
 * so those fields initialise first.
 */
package com.galtenor.kxqp.platform.reflect.hook.storage;

import android.os.storage.StorageManager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class StorageManagerProxyHook {
    public static Class hookClass;

    private static final String simpleClassName = StorageManager.class.getSimpleName();

    @FieldAnnotation(name = "sStorageManager")
    private static HiddenStaticField storageManager;

    public static void setStorageManager(Object value) {
        if (storageManager != null) {
            // The field is static, so no target instance is given; when the handle is unset the
            // call does nothing.
            storageManager.set(value);
        }
    }

    static {
        hookClass = ClassLookup.bindByClass(StorageManagerProxyHook.class, StorageManager.class);
    }
}
