package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.Method;

/**
 * Handle on a bound method, instance or static. A null argument array means no arguments; a
 * failed call yields null.
 */
public class HiddenMethod {
    private final Method method;

    HiddenMethod(Method method) {
        this.method = method;
    }

    /**
     * A null result may be a real return value, a void method or a failure. To pass a single null
     * argument, cast it to Object.
     */
    public Object invoke(Object receiver, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * call and invokeQuietly behave exactly like invoke.
     */
    public Object call(Object receiver, Object... args) {
        return invoke(receiver, args);
    }

    public Object invokeQuietly(Object receiver, Object... args) {
        return invoke(receiver, args);
    }
}
