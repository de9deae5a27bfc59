package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.Constructor;

/**
 * Handle on a bound constructor. A null argument array means no arguments; a failed call yields
 * null.
 */
public class HiddenConstructor {
    private final Constructor constructor;

    HiddenConstructor(Constructor constructor) {
        this.constructor = constructor;
    }

    /**
     * An exception thrown by the constructor itself also yields null. A single null argument must
     * be passed as (Object) null, or it is taken as the whole array.
     */
    public Object newInstance(Object... args) {
        try {
            return constructor.newInstance(args);
        } catch (Exception e) {
            return null;
        }
    }
}
