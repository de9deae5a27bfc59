/*
 * Turns a binder into an interface object via an annotated static asInterface handle. The stub
 * class is kept in a public field and looked up by name.
 */
package com.galtenor.kxqp.platform.hook.safetycenter;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * @Description: SafetyCenterManager反射
 */
public class SafetyCenterManagerHook {

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceHandle;

    public static Class stubClass = ClassLookup
            .findClass(SafetyCenterManagerHook.class, "android.safetycenter.ISafetyCenterManager$Stub");

    /**
     * Returns null rather than throwing when the handle is missing. Callers must check the result
     * before using it.
     */
    public static Object asInterface(IBinder iBinder) {
        return asInterfaceHandle != null ? asInterfaceHandle.invoke(iBinder) : null;
    }

}
