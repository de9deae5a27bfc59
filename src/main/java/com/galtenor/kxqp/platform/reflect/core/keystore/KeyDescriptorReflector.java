package com.galtenor.kxqp.platform.reflect.core.keystore;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class KeyDescriptorReflector {

    public static Class<?> keyDescriptorClass = ClassLookup.findClass(KeyDescriptorReflector.class, "android.system.keystore2.KeyDescriptor");

    @FieldAnnotation(name = "alias")
    private static FieldAccessor aliasField;

    /**
     * Returns false when the class is missing, and also when the argument is null or of another
     * type.
     */
    public static boolean isKeyDescriptor(Object descriptorInstance) {
        return keyDescriptorClass != null && keyDescriptorClass.isInstance(descriptorInstance);
    }

    /**
     * Returns null both when the alias field was not found and when the alias itself is null.
     */
    public static String getAlias(Object descriptorInstance) {
        if (aliasField != null) {
            return (String)aliasField.get(descriptorInstance);
        }
        return null;
    }
}
