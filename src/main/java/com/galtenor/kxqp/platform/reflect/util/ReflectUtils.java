package com.galtenor.kxqp.platform.reflect.util;

import java.lang.reflect.Method;

public class ReflectUtils {
    /**
     * getDeclaredMethod searches only cls itself and not its superclasses. Every failure
     * propagates.
     */
    public static Object invokeStaticMethod(Class cls, String name, Object[] args, Class[] paramTypes) throws Exception {
        Method method = cls.getDeclaredMethod(name, paramTypes);
        method.setAccessible(true);
        return method.invoke(null, args);
    }
}
