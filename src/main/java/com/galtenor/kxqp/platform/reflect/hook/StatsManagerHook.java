/*
 * Converts an IBinder into the stats-manager service interface through the hidden static
 * asInterface of its AIDL Stub, reached by reflection.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class StatsManagerHook {
    public static Class hookClass = ClassLookup.bindByName(StatsManagerHook.class, "android.os.IStatsManagerService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder o) {
        // Gives null, not an exception, when the handle was never bound, so the caller decides how
        // to handle a missing service.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {o}) : null;
    }
}
