/*
 * Converts an IBinder into the storage-manager service interface through the Stub's hidden static
 * asInterface, which is reached reflectively.
 */
package com.galtenor.kxqp.platform.reflect.hook.storage;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class StorageManagerHook {
    private static Class hookClass = ClassLookup.bindByName(StorageManagerHook.class, "android.os.storage.IStorageManager$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder iBinder) {
        // Returns null when the handle is unset, which callers must treat as "no interface", not
        // as a failed call.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {iBinder}) : null;
    }
}
