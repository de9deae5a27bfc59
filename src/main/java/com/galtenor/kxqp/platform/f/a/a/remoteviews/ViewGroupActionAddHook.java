/*
 * Tests whether an object is a RemoteViews$ViewGroupActionAdd, resolved by name, and reads its
 * mNestedViews field as a RemoteViews.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.widget.RemoteViews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe:  RemoteViews$ViewGroupActionAdd 反射类
 */

public class ViewGroupActionAddHook {

    public static Class targetClass = ClassLookup.initByName(ViewGroupActionAddHook.class,
            "android.widget.RemoteViews$ViewGroupActionAdd");

    @FieldAnnotation(name = "mNestedViews")
    private static FieldAccessor mNestedViews;

    /**
     * Returns false when the class reference is null, so it can guard calls to getNestedViews.
     */
    public static boolean isInstance(Object obj) {
        if (targetClass != null) {
            return targetClass.isInstance(obj);
        }

        return false;
    }

    /**
     * Only the mNestedViews name is tried, and the result is null when that accessor is unset or
     * the field holds null.
     */
    public static RemoteViews getNestedViews(Object obj) {
        if (mNestedViews != null) {
            return (RemoteViews) mNestedViews.get(obj);
        }

        return null;
    }


}
