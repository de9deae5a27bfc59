package com.galtenor.kxqp.platform.reflect.core.keystore;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class KeyEntryResponseReflector {

    private static Class<?> keyEntryResponseClass = ClassLookup.findClass(KeyEntryResponseReflector.class, "android.system.keystore2.KeyEntryResponse");

    @FieldAnnotation(name = "metadata")
    private static FieldAccessor metadataField;

    /**
     * Returns false when the class is missing, and also when the argument is null or of another
     * type.
     */
    public static boolean isKeyEntryResponse(Object responseInstance) {
        return keyEntryResponseClass != null && keyEntryResponseClass.isInstance(responseInstance);
    }

    /**
     * Returns null when metadata was not found, which cannot be told apart from an unset field.
     */
    public static Object getMetadata(Object responseInstance) {
        if (metadataField != null) {
            return metadataField.get(responseInstance);
        }
        return null;
    }
}
