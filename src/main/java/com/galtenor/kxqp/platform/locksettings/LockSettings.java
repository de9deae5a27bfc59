/*
 * Converts an IBinder into an ILockSettings interface object through the hidden Stub's static
 * asInterface method, reached by reflection.
 */
package com.galtenor.kxqp.platform.locksettings;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class LockSettings {
    public static Class serviceClass = ClassLookup.lookup(LockSettings.class, "com.android.internal.widget.ILockSettings$Stub");

    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Returns null instead of failing when the asInterface handle is unavailable; otherwise the
     * binder is passed through as the single argument.
     */
    public static Object asInterface(IBinder obj) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(obj);
        }
        return null;
    }
}
