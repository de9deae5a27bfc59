package com.galtenor.kxqp.platform.reflect.core.util;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class SingletonReflector {

    private static Class<?> singletonClass = ClassLookup.findClass(SingletonReflector.class, "android.util.Singleton");

    @FieldAnnotation(name = "mInstance")
    private static FieldAccessor instanceField;

    /**
     * Writes mInstance directly and bypasses get(). Does nothing if the field was not found.
     */
    public static void setInstance(Object singletonInstance, Object value) {
        if (instanceField != null) {
            instanceField.set(singletonInstance, value);
        }
    }

    public static boolean isSingleton(Object instance) {
        return singletonClass != null && singletonClass.isInstance(instance);
    }

    /**
     * Reads the field only, so it returns null until the singleton has been created. invokeGet
     * calls get(), which can create it.
     */
    public static Object getInstance(Object singletonInstance) {
        if (instanceField != null) {
            return instanceField.get(singletonInstance);
        }
        return null;
    }

    @HiddenMethodAnnotation(name = "get", parameterTypes = {})
    private static HiddenMethod getMethod;

    /**
     * Returns null both when get could not be resolved and when get itself returns null.
     */
    public static Object invokeGet(Object singletonInstance) {
        if (getMethod != null) {
            return getMethod.invoke(singletonInstance, null);
        }
        return null;
    }
}
