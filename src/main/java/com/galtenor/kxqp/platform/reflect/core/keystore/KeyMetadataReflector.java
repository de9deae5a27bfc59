package com.galtenor.kxqp.platform.reflect.core.keystore;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class KeyMetadataReflector {

    private static Class<?> keyMetadataClass = ClassLookup.findClass(KeyMetadataReflector.class, "android.system.keystore2.KeyMetadata");

    @FieldAnnotation(name = "certificate")
    private static FieldAccessor certificateField;

    /**
     * Returns false when the class is missing or the argument is null.
     */
    public static boolean isKeyMetadata(Object metadataInstance) {
        return keyMetadataClass != null && keyMetadataClass.isInstance(metadataInstance);
    }

    /**
     * Returns null when the certificate field was not found. A non-byte[] value would fail the
     * cast.
     */
    public static byte[] getCertificate(Object metadataInstance) {
        if (certificateField != null) {
            return (byte[])certificateField.get(metadataInstance);
        }
        return null;
    }

    /**
     * Replaces the certificate bytes on the given instance. Does nothing if the field was not
     * found.
     */
    public static void setCertificate(Object metadataInstance, byte[] certificate) {
        if (certificateField != null) {
            certificateField.set(metadataInstance, certificate);
        }
    }
}
