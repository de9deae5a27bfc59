/*
 * Publishes the ITelephony$Stub class and a handle to its static asInterface(IBinder) method for
 * callers that convert binders themselves.
 */
package com.galtenor.kxqp.platform.telephony;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

public class Telephony {

    public static Class serviceClass = ClassLookup.lookup(Telephony.class, "com.android.internal.telephony.ITelephony$Stub");

    /**
     * Never assigned in this class; null-check before invoking.
     */
    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    public static HiddenStaticMethod asInterfaceMethod;
}
