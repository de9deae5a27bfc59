/*
 * Wraps an IBinder as the recovery-system service interface by calling the Stub's hidden static
 * asInterface through a private reflective handle.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class RecoverySystemHook {
    public static Class hookClass = ClassLookup.bindByName(RecoverySystemHook.class, "android.os.IRecoverySystem$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder iBinder) {
        // The binder is placed in a one-element array that matches the single IBinder parameter;
        // the result is null when the handle is unset.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {iBinder}) : null;
    }
}
