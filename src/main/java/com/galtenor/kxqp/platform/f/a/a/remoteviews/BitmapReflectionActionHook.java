/*
 * Reads and writes the viewId field of RemoteViews$BitmapReflectionAction objects and tests
 * whether an object belongs to that class, which is resolved by name. Each method checks its
 * accessor or class reference for null first.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe: RemoteViews$BitmapReflectionAction 反射类
 */

public class BitmapReflectionActionHook {

    public static Class targetClass = ClassLookup.initByName(BitmapReflectionActionHook.class,
            "android.widget.RemoteViews$BitmapReflectionAction");

    @FieldAnnotation(name = "viewId")
    private static FieldAccessor viewId;

    /**
     * Does nothing when the viewId accessor is unset.
     */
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
     * Returns false rather than throwing when targetClass is null, so any object can be tested
     * before the viewId methods are used.
     */
    public static boolean isInstance(Object obj) {
        if (targetClass != null) {
            return targetClass.isInstance(obj);
        }
        return false;
    }
}
