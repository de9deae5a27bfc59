/*
 * Reads the viewId and pendingIntent fields of RemoteViews$SetOnClickPendingIntent objects, writes
 * viewId, and tests membership in that class, which is resolved by name. The viewId accessor is
 * private and is reached only through getViewId and setViewId. The pendingIntent accessor is
 * public and is also wrapped by getPendingIntent.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.app.PendingIntent;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe:  RemoteViews$SetOnClickPendingIntent 反射类
 */

public class SetOnClickPendingIntentHook {

    public static Class targetClass = ClassLookup.initByName(SetOnClickPendingIntentHook.class,
            "android.widget.RemoteViews$SetOnClickPendingIntent");

    @FieldAnnotation(name = "viewId")
    private static FieldAccessor viewId;

    @FieldAnnotation(name = "pendingIntent")
    public static FieldAccessor pendingIntent;


    public static void setViewId(Object obj, Integer newValue) {
        if (viewId != null) {
            viewId.set(obj, newValue);
        }
    }

    /**
     * Returns false when the class reference is null.
     */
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
     * Casts to PendingIntent, and returns null when the accessor is unset or the field holds null.
     */
    public static PendingIntent getPendingIntent(Object obj) {
        if (pendingIntent != null) {
            return (PendingIntent) pendingIntent.get(obj);
        }

        return null;
    }
}
