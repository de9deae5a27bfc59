/*
 * Reads and writes the view id on RemoteViews$Action objects, whose class is resolved by name. The
 * id field is declared as both viewId and mViewId. The getter and setter each prefer viewId and
 * fall back to mViewId, so they agree on which field they use.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe: RemoteViews.Action reflect class
 */

public class RemoteViewsActionHook {

    public static Class targetClass = ClassLookup.initByName(RemoteViewsActionHook.class,
            "android.widget.RemoteViews$Action");

    @FieldAnnotation(name = "viewId")
    private static FieldAccessor viewId;

    @FieldAnnotation(name = "mViewId")
    private static FieldAccessor mViewId;

    public static void setViewId(Object obj, Integer newValue) {
        if (viewId != null) {
            viewId.set(obj, newValue);
        } else if (mViewId != null) {
            mViewId.set(obj, newValue);
        }
    }

    /**
     * Returns null rather than an int default when neither accessor is set, so callers must
     * null-check before unboxing.
     */
    public static Integer getViewId(Object obj) {
        if (viewId != null) {
            return (Integer) viewId.get(obj);
        } else if (mViewId != null) {
            return (Integer) mViewId.get(obj);
        }
        return null;
    }
}
