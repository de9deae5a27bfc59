/*
 * Publishes the hidden static asInterface of the vibrator-manager service Stub as a public handle.
 * Callers wrap binders with it themselves, after a null check.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class VibratorManagerHook {
    public static Class hookClass = ClassLookup.bindByName(VibratorManagerHook.class, "android.os.IVibratorManagerService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceMethod;
}
