package com.galtenor.kxqp.platform.reflect.core.view;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;

public class CompatibilityInfoHolderReflector {

    private static Class<?> compatibilityInfoHolderClass = ClassLookup.findClass(CompatibilityInfoHolderReflector.class, "android.view.CompatibilityInfoHolder");

    /**
     * CompatibilityInfo is named as a string because it is not public API and cannot be referenced
     * as a class literal.
     */
    @HiddenMethodWithClassAnnotation(name = "set", classRef = @ClassRefAnnotation(index = 1, className = "android.content.res.CompatibilityInfo"))
    private static HiddenMethod setCompatibilityInfoMethod;

    /**
     * Does nothing when set was not resolved, so the holder keeps its previous value.
     */
    public static void setCompatibilityInfo(Object compatibilityInfoHolderInstance, Object compatibilityInfoInstance) {
        if (setCompatibilityInfoMethod != null) {
            setCompatibilityInfoMethod.invoke(compatibilityInfoHolderInstance, new Object[]{compatibilityInfoInstance});
        }
    }

    /**
     * Returns false when the class lookup failed, even for a real holder instance.
     */
    public static boolean isCompatibilityInfoHolder(Object instance) {
        if (compatibilityInfoHolderClass != null) {
            return compatibilityInfoHolderClass.isInstance(instance);
        }
        return false;
    }
}
