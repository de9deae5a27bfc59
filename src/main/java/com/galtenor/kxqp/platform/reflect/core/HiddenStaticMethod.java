package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handle on a bound static method. A null argument array means no arguments; {@code invoke} and
 * {@code call} yield null on failure, {@code invokeOrThrow} passes the failure on.
 */
public class HiddenStaticMethod {
    private final Method method;

    HiddenStaticMethod(Method method) {
        this.method = method;
    }

    /**
     * An exception thrown by the method also yields null, so use invokeOrThrow when the cause
     * matters.
     */
    public Object invoke(Object... args) {
        try {
            return method.invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }

    public Object call(Object... args) {
        return invoke(args);
    }

    /**
     * An exception thrown by the target method arrives wrapped in InvocationTargetException, and a
     * wrong argument count or type throws IllegalArgumentException.
     */
    public Object invokeOrThrow(Object... args) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(null, args);
    }
}
