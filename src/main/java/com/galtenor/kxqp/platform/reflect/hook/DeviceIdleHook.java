/*
 * Converts an IBinder into the device-idle controller interface by invoking the Stub's hidden
 * static asInterface reflectively.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class DeviceIdleHook {
    public static Class hookClass = ClassLookup.bindByName(DeviceIdleHook.class, "android.os.IDeviceIdleController$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder o) {
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {o}) : null;
    }
}
