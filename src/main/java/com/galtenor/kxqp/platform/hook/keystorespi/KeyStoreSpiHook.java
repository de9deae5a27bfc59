/*
 * Reads two private SPI fields, keyStoreSpi and implSpi, through annotated field accessors. A
 * KeyStore class reference is looked up by name alongside them.
 */
package com.galtenor.kxqp.platform.hook.keystorespi;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class KeyStoreSpiHook {

    private static Class keyStoreClass = ClassLookup.findClass(
            KeyStoreSpiHook.class, "java.security.KeyStore");

    @FieldAnnotation(name = "keyStoreSpi")
    private static FieldAccessor keyStoreSpiHandle;

    @FieldAnnotation(name = "implSpi")
    private static FieldAccessor implSpiHandle;


    /**
     * Reads the keyStoreSpi field of the given object. Yields null if the accessor is missing.
     */
    public static Object getKeyStoreSpi(Object keyStore) {
        return keyStoreSpiHandle != null ? keyStoreSpiHandle.get(keyStore) : null;
    }

    /**
     * Reads the implSpi field of whatever object is passed. Like the other getter, it returns null
     * when its accessor is absent.
     */
    public static Object getImplSpi(Object spi) {
        return implSpiHandle != null ? implSpiHandle.get(spi) : null;
    }
}
