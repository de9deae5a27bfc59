/*
 * Builds android.content.res.CompatibilityInfo objects through reflective handles.
 * getCompatibilityInfo tries the four-argument constructor first and falls back to the
 * one-argument form. It checks each handle for null before using it, so when neither is present
 * the caller gets null instead of an exception. defaultCompatibilityInfo exposes the class's
 * DEFAULT_COMPATIBILITY_INFO static field.
 */
package com.galtenor.kxqp.platform.app.compat;

import android.content.pm.ApplicationInfo;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class CompatibilityInfoCompat {
    public static Class compatibilityInfoClass = ClassLookup.findClass(
            CompatibilityInfoCompat.class, "android.content.res.CompatibilityInfo");

    @FieldAnnotation(name = "DEFAULT_COMPATIBILITY_INFO")
    public static HiddenStaticField defaultCompatibilityInfo;

    /**
     * The empty name goes with a HiddenConstructor handle. This constructor takes the application
     * info, screen layout, smallest-width value and a boolean.
     */
    @HiddenMethodAnnotation(name = "", params = {ApplicationInfo.class, int.class, int.class, boolean.class})
    private static HiddenConstructor compatibilityInfoCtorMethod;

    @HiddenMethodAnnotation(name = "", params = {ApplicationInfo.class})
    private static HiddenConstructor legacyCompatibilityInfoCtorMethod;

    public static Object getCompatibilityInfo(ApplicationInfo appInfo, int screenLayout, int sw) {
        if (compatibilityInfoCtorMethod != null) {
            // The trailing boolean is always passed as false. screenLayout and sw are boxed into
            // the array in the order the params list declares.
            return compatibilityInfoCtorMethod.newInstance(new Object[]{appInfo, screenLayout, sw, false});
        } else if (legacyCompatibilityInfoCtorMethod != null) {
            // The legacy form takes only the ApplicationInfo, so screenLayout and sw are dropped
            // on this path.
            return legacyCompatibilityInfoCtorMethod.newInstance(new Object[]{appInfo});
        }
        return null;
    }
}
