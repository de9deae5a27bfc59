/*
 * Converts an IBinder into the IMms interface through the Stub's static asInterface method, which
 * is obtained by reflection.
 */
package com.galtenor.kxqp.platform.telephony;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

public class Mms {
    private static Class serviceClass = ClassLookup.lookup(Mms.class, "com.android.internal.telephony.IMms$Stub");

    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Yields null when the asInterface handle is unavailable, so callers must null-check the
     * result before casting it.
     */
    public static Object asInterface(IBinder obj) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(obj);
        }
        return null;
    }

}
