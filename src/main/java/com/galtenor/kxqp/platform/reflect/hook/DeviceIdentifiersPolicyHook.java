/*
 * Turns a raw IBinder into the device-identifiers policy service interface by calling the hidden
 * static asInterface of that service's AIDL Stub through a reflective handle.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class DeviceIdentifiersPolicyHook {
    public static Class hookClass = ClassLookup.bindByName(DeviceIdentifiersPolicyHook.class,
            "android.os.IDeviceIdentifiersPolicyService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder o) {
        // Returns null instead of throwing when the handle is unset, so callers must null-check
        // the result.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {o}) : null;
    }
}
