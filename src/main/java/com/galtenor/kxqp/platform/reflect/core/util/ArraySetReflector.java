package com.galtenor.kxqp.platform.reflect.core.util;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

import java.util.Collection;

public class ArraySetReflector {

    private static Class<?> arraySetClass = ClassLookup.findClass(ArraySetReflector.class, "android.util.ArraySet");

    /**
     * The name is left empty for a constructor. The parameter list selects the
     * ArraySet(Collection) overload.
     */
    @HiddenMethodAnnotation(name="", parameterTypes = {Collection.class})
    private static HiddenConstructor arraySetConstructor;

    /**
     * Returns null when the constructor was not resolved, not an empty set.
     */
    public static Object newArraySet(Collection sourceCollection) {
        if (arraySetConstructor != null) {
            return arraySetConstructor.newInstance(new Object[]{sourceCollection});
        }
        return null;
    }
}
