/*
 * Exposes reflective accessors for three RemoteViews fields, mLayoutId, mActions and mApplication,
 * as public statics so other code can use them directly. It also adds a null-guarded setter for
 * the application info.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe: RemoteViews 反射类
 */

public class RemoteViewsHook {

    private static final String remoteViewsName = RemoteViews.class.getName();

    public static Class remoteViewsClass = ClassLookup.init(RemoteViewsHook.class,
            RemoteViews.class);

    @FieldAnnotation(name = "mLayoutId")
    public static FieldAccessor layoutId;

    @FieldAnnotation(name = "mActions")
    public static FieldAccessor actions;


    @FieldAnnotation(name = "mApplication")
    public static FieldAccessor application;

    /**
     * Replaces the ApplicationInfo held in mApplication on the given RemoteViews, and does nothing
     * when the accessor is unset.
     */
    public static void setApplication(RemoteViews obj, ApplicationInfo newValue) {
        if (application != null) {
            application.set(obj, newValue);
        }
    }

}
