/*
 * Reads and writes viewId, and reads nestedViews, on RemoteViews$ViewGroupAction objects, with an
 * instance test against that class resolved by name. The field names here have no m prefix, while
 * ViewGroupActionAddHook reads mNestedViews instead. Each getter returns null when its accessor is
 * unset.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.widget.RemoteViews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe:  RemoteViews$ViewGroupAction 反射类
 */

public class ViewGroupActionHook {

    public static Class targetClass = ClassLookup.initByName(ViewGroupActionHook.class,
            "android.widget.RemoteViews$ViewGroupAction");

    @FieldAnnotation(name = "viewId")
    private static FieldAccessor viewId;

    @FieldAnnotation(name = "nestedViews")
    private static FieldAccessor nestedViews;


    public static void setViewId(Object obj, Integer newValue) {
        if (viewId != null) {
            viewId.set(obj, newValue);
        }
    }

    public static boolean isInstance(Object obj) {
        if (targetClass != null) {
            return targetClass.isInstance(obj);
        }

        return false;
    }

    public static Integer getViewId(Object obj) {
        if (viewId != null) {
            return (Integer) viewId.get(obj);
        }
        return null;
    }

    /**
     * Casts to RemoteViews, and returns null when the accessor is unset or the field holds null.
     */
    public static RemoteViews getNestedViews(Object obj) {
        if (nestedViews != null) {
            return (RemoteViews) nestedViews.get(obj);
        }
        return null;
    }
}
