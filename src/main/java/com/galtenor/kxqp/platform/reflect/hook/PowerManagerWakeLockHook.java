/*
 * Holds a handle to releaseWakeLock(IBinder, int) on the IPowerManager interface. Since it is an
 * instance method, it needs a service object as its target, for example one obtained through
 * PowerManagerStubHook.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class PowerManagerWakeLockHook {
    public static Class hookClass = ClassLookup.bindByName(PowerManagerWakeLockHook.class, "android.os.IPowerManager");

    @HiddenMethodAnnotation(name = "releaseWakeLock", params = {IBinder.class, int.class})
    public static HiddenMethod releaseWakeLockMethod;
}
