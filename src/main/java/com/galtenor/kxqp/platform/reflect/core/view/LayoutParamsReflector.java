package com.galtenor.kxqp.platform.reflect.core.view;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class LayoutParamsReflector {

    public static Class<?> layoutParamsClass = ClassLookup.findClass(LayoutParamsReflector.class, "android.view.WindowManager$LayoutParams");

    @FieldAnnotation(name = "privateFlags")
    private static FieldAccessor privateFlagsField;

    @FieldAnnotation(name = "surfaceInsets")
    private static FieldAccessor surfaceInsetsField;

    public static void setSurfaceInsets(Object layoutParamsInstance, Object value) {
        if (surfaceInsetsField != null) {
            surfaceInsetsField.set(layoutParamsInstance, value);
        }
    }

    /**
     * The int is boxed for the reflective write. Does nothing if the field was not found.
     */
    public static void setPrivateFlags(Object layoutParamsInstance, int flags) {
        if (privateFlagsField != null) {
            privateFlagsField.set(layoutParamsInstance, flags);
        }
    }

    /**
     * Returns 0, not null, when the field was not found, so 0 cannot be told apart from a missing
     * field. A null read would throw on unboxing.
     */
    public static Integer getPrivateFlags(Object layoutParamsInstance) {
        if (privateFlagsField != null) {
            return ((Integer) privateFlagsField.get(layoutParamsInstance)).intValue();
        }
        return 0;
    }
}
