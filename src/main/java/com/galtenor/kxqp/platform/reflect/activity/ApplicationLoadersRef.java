/*
 * Reaches the process-wide ApplicationLoaders object through its static getDefault and reads or
 * replaces its mLoaders field. Every helper checks that both the class and the needed member were
 * found before touching them.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class ApplicationLoadersRef {

    public static Class applicationLoadersClass = ClassLookup.findClass(ApplicationLoadersRef.class, "android.app.ApplicationLoaders");

    @FieldAnnotation(name = "mLoaders")
    public static FieldAccessor loadersField;

    @HiddenMethodAnnotation(name = "getDefault", parameterTypes = {})
    public static HiddenStaticMethod getDefaultMethod;

    /**
     * Invokes the static getDefault with no arguments. Returns null if either the class or the
     * method is missing.
     */
    public static Object getDefaultLoader() {
        if (applicationLoadersClass != null && getDefaultMethod != null) {
            return getDefaultMethod.invoke((Object[]) null);
        }
        return null;
    }

    /**
     * The isInstance check also rejects null and objects of other types, returning null instead of
     * reading the field.
     */
    public static Object getLoaders(Object applicationLoaders) {
        if (applicationLoadersClass != null && applicationLoadersClass.isInstance(applicationLoaders) && loadersField != null) {
            return loadersField.get(applicationLoaders);
        }
        return null;
    }

    /**
     * Uses the same guards as getLoaders, so a wrong type, a null object or a missing field makes
     * this a silent no-op.
     */
    public static void setLoaders(Object applicationLoaders, Object loaders) {
        if (applicationLoadersClass != null && applicationLoadersClass.isInstance(applicationLoaders) && loadersField != null) {
            loadersField.set(applicationLoaders, loaders);
        }
    }
}
