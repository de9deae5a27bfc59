/*
 * Gives access to the viewId, methodName and value fields of RemoteViews$ReflectionAction objects,
 * plus an instance test against that class, which is resolved by name. The value field is declared
 * under two names, value and mValue. getValue and setValue both prefer value and fall back to
 * mValue, so they always touch the same field. viewId and methodName each have a single name.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe:  RemoteViews$ReflectionAction 反射类
 */

public class ReflectionActionHook {

    public static Class targetClass = ClassLookup.initByName(ReflectionActionHook.class,
            "android.widget.RemoteViews$ReflectionAction");

    @FieldAnnotation(name = "viewId")
    private static FieldAccessor viewId;

    @FieldAnnotation(name = "methodName")
    private static FieldAccessor methodName;

    @FieldAnnotation(name = "value")
    private static FieldAccessor value;

    @FieldAnnotation(name = "mValue")
    private static FieldAccessor mValue;

    public static void setViewId(Object obj, Integer newValue) {
        if (viewId != null) {
            viewId.set(obj, newValue);
        }
    }

    public static Integer getViewId(Object obj) {
        if (viewId != null) {
            return (Integer) viewId.get(obj);
        }
        return null;
    }

    /**
     * Only the methodName name is tried, and the result is null when that accessor is unset.
     */
    public static String getMethodName(Object obj) {
        if (methodName != null) {
            return (String) methodName.get(obj);
        }

        return null;
    }

    public static void setValue(Object obj, Object newValue) {
        if (value != null) {
            value.set(obj, newValue);
        } else if (mValue != null) {
            mValue.set(obj, newValue);
        }
    }

    /**
     * Returns the value uncast, or null when neither accessor is set or the field holds null.
     */
    public static Object getValue(Object obj) {
        if (value != null) {
            return value.get(obj);
        } else if (mValue != null) {
            return mValue.get(obj);
        }

        return null;
    }

    /**
     * Returns false when the class reference is null, so getValue and setValue can be guarded on
     * any action object.
     */
    public static boolean isInstance(Object obj) {
        if (targetClass != null) {
            return targetClass.isInstance(obj);
        }

        return false;
    }
}
