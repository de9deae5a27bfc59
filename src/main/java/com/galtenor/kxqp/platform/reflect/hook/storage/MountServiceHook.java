/*
 * Converts an IBinder into the mount-service interface by calling the Stub's hidden static
 * asInterface through a reflective handle kept private.
 */
package com.galtenor.kxqp.platform.reflect.hook.storage;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class MountServiceHook {
    public static Class hookClass = ClassLookup.bindByName(MountServiceHook.class, "android.os.storage.IMountService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder binder) {
        // The binder goes in as the sole argument; if the handle is unset, null comes back instead
        // of an interface.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {binder}) : null;
    }
}
