package com.galtenor.kxqp.platform.reflect.core.view;

import android.view.Display;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class DisplayReflector {

    private static final String displayClassName = Display.class.getName();

    /**
     * The name comes from the public Display class, so this lookup depends only on ClassLookup
     * behaving as for hidden types.
     */
    private static Class<?> displayClass = ClassLookup.findClass(DisplayReflector.class,displayClassName);

    @HiddenMethodAnnotation(name = "getDisplayAdjustments", parameterTypes = {})
    private static HiddenMethod getDisplayAdjustmentsMethod;

    /**
     * Returns null when the method was not resolved. Check the result before passing it to
     * DisplayAdjustmentsReflector.
     */
    public static Object getDisplayAdjustments(Object displayInstance) {
        if (getDisplayAdjustmentsMethod != null) {
            return getDisplayAdjustmentsMethod.invoke(displayInstance, null);
        }
        return null;
    }
}
