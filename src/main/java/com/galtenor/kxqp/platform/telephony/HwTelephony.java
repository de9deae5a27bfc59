/*
 * Exposes the IHwTelephony$Stub class and its asInterface(IBinder) handle; callers invoke the
 * handle directly because this class offers no conversion wrapper.
 */
package com.galtenor.kxqp.platform.telephony;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

public class HwTelephony {
    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    public static HiddenStaticMethod asInterfaceMethod;


    public static Class serviceClass = ClassLookup.lookup(HwTelephony.class, "com.android.internal.telephony.IHwTelephony$Stub");

    /**
     * Returns the same value as the public serviceClass field.
     */
    public static Class getServiceClass() {
        return serviceClass;
    }
}
