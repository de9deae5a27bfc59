/*
 * Converts a raw IBinder into an IAppTask object through the stub's static asInterface method.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class AppTaskStubRef {

    private static Class stubClass = ClassLookup.findClass(AppTaskStubRef.class, "android.app.IAppTask$Stub");

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Passes the binder as the single argument to the static call. Returns null when asInterface
     * could not be resolved.
     */
    public static Object wrapBinder(IBinder binder) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(binder);
        }
        return null;
    }
}
