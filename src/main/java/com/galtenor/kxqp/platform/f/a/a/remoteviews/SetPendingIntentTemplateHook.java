/*
 * Handles RemoteViews$SetPendingIntentTemplate objects, resolved by name, by reading and writing
 * their viewId and reading their pending intent template. The template field is declared under two
 * names, pendingIntentTemplate and mPendingIntentTemplate, and both accessors are public.
 * getPendingIntent reads the first of them that is set.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.app.PendingIntent;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe:  RemoteViews$SetPendingIntentTemplate 反射类
 */

public class SetPendingIntentTemplateHook {

    public static Class targetClass = ClassLookup.initByName(SetPendingIntentTemplateHook.class,
            "android.widget.RemoteViews$SetPendingIntentTemplate");

    @FieldAnnotation(name = "viewId")
    private static FieldAccessor viewId;

    @FieldAnnotation(name = "pendingIntentTemplate")
    public static FieldAccessor pendingIntentTemplate;

    @FieldAnnotation(name = "mPendingIntentTemplate")
    public static FieldAccessor mPendingIntentTemplate;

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
     * Prefers pendingIntentTemplate over mPendingIntentTemplate and returns null when neither is
     * set. Code that uses the public accessors directly should apply the same order.
     */
    public static PendingIntent getPendingIntent(Object obj) {
        if (pendingIntentTemplate != null) {
            return (PendingIntent) pendingIntentTemplate.get(obj);
        } else if (mPendingIntentTemplate != null) {
            return (PendingIntent) mPendingIntentTemplate.get(obj);
        }
        return null;
    }
}
