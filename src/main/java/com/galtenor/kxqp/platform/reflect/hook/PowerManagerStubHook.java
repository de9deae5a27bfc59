/*
 * Exposes the hidden static asInterface of the IPowerManager AIDL Stub as a public handle. There
 * is no wrapper method, so callers invoke it and null-check it themselves.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class PowerManagerStubHook {
    public static Class hookClass = ClassLookup.bindByName(PowerManagerStubHook.class, "android.os.IPowerManager$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceMethod;
}
