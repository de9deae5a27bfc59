/*
 * Converts an IBinder into the user-manager service interface by calling the Stub's hidden static
 * asInterface through a private reflective handle.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class UserManagerHook {
    private static Class hookClass = ClassLookup.bindByName(UserManagerHook.class, "android.os.IUserManager$Stub");

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    public static Object wrapBinder(IBinder o) {
        // Passes the binder as the one element of the argument array; with an unset handle the
        // result is null.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[] {o}) : null;
    }
}
