package com.galtenor.kxqp.platform.reflect.core.view;

import android.content.res.Configuration;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;

public class DisplayAdjustmentsReflector {

    private static Class<?> displayAdjustmentsClass = ClassLookup.findClass(DisplayAdjustmentsReflector.class, "android.view.DisplayAdjustments");

    @HiddenMethodAnnotation(name = "getConfiguration", parameterTypes = {})
    private static HiddenMethod getConfigurationMethod;

    /**
     * CompatibilityInfo is named as a string because it is not public API and cannot be referenced
     * as a class literal.
     */
    @HiddenMethodWithClassAnnotation(name = "setCompatibilityInfo", classRef = @ClassRefAnnotation(index = 1, className = "android.content.res.CompatibilityInfo"))
    private static HiddenMethod setCompatibilityInfoMethod;

    /**
     * Returns null when getConfiguration was not resolved. A non-Configuration result would fail
     * the cast.
     */
    public static Configuration getConfiguration(Object displayAdjustmentsInstance) {
        if (getConfigurationMethod != null) {
            return (Configuration)getConfigurationMethod.invoke(displayAdjustmentsInstance, null);
        }
        return null;
    }

    /**
     * Does nothing when setCompatibilityInfo was not resolved; no error reaches the caller.
     */
    public static void setCompatibilityInfo(Object displayAdjustmentsInstance, Object compatibilityInfoInstance) {
        if (setCompatibilityInfoMethod != null) {
            setCompatibilityInfoMethod.invoke(displayAdjustmentsInstance, new Object[]{compatibilityInfoInstance});
        }
    }
}
