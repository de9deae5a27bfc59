/*
 * Publishes the hidden static asInterface of the vibrator service Stub as a bare handle. Callers
 * invoke it with a binder and must check it for null.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class VibratorHook {
    public static Class hookClass = ClassLookup.bindByName(VibratorHook.class, "android.os.IVibratorService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceMethod;
}
