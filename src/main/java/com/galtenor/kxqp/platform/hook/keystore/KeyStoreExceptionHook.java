/*
 * Builds exception instances of a class found by name, using an annotated two-argument constructor
 * handle.
 */
package com.galtenor.kxqp.platform.hook.keystore;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

/**
 * 反射创建[KeyStoreException]
 */
public class KeyStoreExceptionHook {


    private static Class exceptionClass = ClassLookup.findClass(KeyStoreExceptionHook.class,
            "android.security.KeyStoreException");

    @HiddenMethodAnnotation(
            name = "",
            parameterTypes = {int.class, String.class})
    private static HiddenConstructor exceptionCtorHandle;


    /**
     * Always passes the fixed int -75 as the first constructor argument, with message as the
     * second. Returns null instead of an exception when the constructor handle is null, so callers
     * must check before throwing.
     */
    public static Exception createKeyStoreException(String message) {
        return exceptionCtorHandle != null ? (Exception) exceptionCtorHandle
                .newInstance(-75, message) : null;
    }

}
