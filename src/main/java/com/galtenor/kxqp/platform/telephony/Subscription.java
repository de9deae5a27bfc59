/*
 * Converts an IBinder into the ISub interface through the Stub's static asInterface method, which
 * is obtained by reflection.
 */
package com.galtenor.kxqp.platform.telephony;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

public class Subscription {
    public static Class serviceClass = ClassLookup.lookup(Subscription.class, "com.android.internal.telephony.ISub$Stub");

    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Returns null rather than throwing when the handle is unavailable, so callers must null-check
     * the result before use.
     */
    public static Object asInterface(IBinder obj) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(obj);
        }
        return null;
    }

}
