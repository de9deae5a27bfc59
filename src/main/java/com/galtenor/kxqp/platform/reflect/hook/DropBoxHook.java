package com.galtenor.kxqp.platform.reflect.hook;

import android.os.DropBoxManager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class DropBoxHook {
    public static Class hookClass = ClassLookup.bindByClass(DropBoxHook.class, DropBoxManager.class);
    private static final String className = DropBoxManager.class.getName();

    @FieldAnnotation(name = "mService")
    public static FieldAccessor service;

    /**
     * Writes binder into the mService field of the DropBoxManager manager; silently does nothing when
     * the accessor is null.
     */
    public static void setService(Object manager, Object binder) {
        if (service != null) {
            service.set(manager, binder);
        }
    }
}
