/*
 * Gives read access to the ISmsMSim$Stub class through getServiceClass and converts binders with
 * the Stub's static asInterface method, reached through a reflective handle.
 */
package com.galtenor.kxqp.platform.telephony.msim;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class SmsMsim {
    private static Class serviceClass = ClassLookup.lookup(SmsMsim.class, "com.android.internal.telephony.msim.ISmsMSim$Stub");

    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    public static Class getServiceClass() {
        return serviceClass;
    }

    /**
     * Returns null rather than throwing when the handle is unavailable; otherwise the binder is
     * the only argument to the static call.
     */
    public static Object asInterface(IBinder obj) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(obj);
        }
        return null;
    }
}
