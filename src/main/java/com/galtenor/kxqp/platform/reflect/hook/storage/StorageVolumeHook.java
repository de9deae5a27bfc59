/*
 * Gives per-instance reflective access to the mPath field of android.os.storage.StorageVolume, a
 * class located by name rather than through a compile-time reference.
 */
package com.galtenor.kxqp.platform.reflect.hook.storage;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class StorageVolumeHook {
    private static Class hookClass = ClassLookup.bindByName(StorageVolumeHook.class, "android.os.storage.StorageVolume");

    @FieldAnnotation(name = "mPath")
    public static FieldAccessor path;
}
