/*
 * Holds reflective handles for android.content.res.Resources: the class itself and its
 * setCompatibilityInfo method, which callers invoke through the public handle. The method's
 * parameter type is named by string, like the other hidden class names in these files.
 */
package com.galtenor.kxqp.platform.app.compat;

import android.content.res.Resources;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;

public class ResourcesCompat {
    private static final String resourcesClassName = Resources.class.getName();

    public static Class resourcesClass = ClassLookup.findClass(ResourcesCompat.class, Resources.class);

    /**
     * The single parameter is given as the class name android.content.res.CompatibilityInfo rather
     * than as a Class literal.
     */
    @HiddenMethodWithClassAnnotation(
            name = "setCompatibilityInfo",
            params = @ClassRefAnnotation(kind = 1,
                    classNames = "android.content.res.CompatibilityInfo")
    )
    public static HiddenMethod setCompatibilityInfoMethod;
}
