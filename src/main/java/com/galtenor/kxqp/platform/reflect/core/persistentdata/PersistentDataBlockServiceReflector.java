package com.galtenor.kxqp.platform.reflect.core.persistentdata;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class PersistentDataBlockServiceReflector {

    private static Class<?> serviceClass = ClassLookup.findClass(PersistentDataBlockServiceReflector.class, "android.service.persistentdata.IPersistentDataBlockService$Stub");

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Wraps a raw binder through the hidden Stub.asInterface. Returns null when that method was
     * not resolved, so callers must handle null.
     */
    public static Object wrapService(IBinder binder) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(new Object[]{binder});
        }
        return null;
    }
}
