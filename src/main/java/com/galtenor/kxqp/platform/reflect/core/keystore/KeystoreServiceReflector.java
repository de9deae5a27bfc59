package com.galtenor.kxqp.platform.reflect.core.keystore;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class KeystoreServiceReflector {

    private static Class<?> keystoreServiceClass = ClassLookup.findClass(KeystoreServiceReflector.class, "android.system.keystore2.IKeystoreService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Returns null when asInterface was not resolved. Callers must not assume a keystore interface
     * was obtained.
     */
    public static Object wrapService(IBinder binder) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(new Object[]{binder});
        }
        return null;
    }
}
