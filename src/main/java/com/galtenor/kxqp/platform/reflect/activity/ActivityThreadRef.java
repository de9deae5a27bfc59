package com.galtenor.kxqp.platform.reflect.activity;

import android.content.pm.ActivityInfo;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ActivityThreadRef {
    /**
     * Binding runs during static init. The annotated fields below must have no initializer, since
     * one would run after this line and overwrite the bound value.
     */
    public static Class activityThreadClass = ClassLookup.findClass(ActivityThreadRef.class, "android.app.ActivityThread");
    @HiddenMethodAnnotation(name = "currentActivityThread", params = {})
    private static HiddenStaticMethod currentActivityThreadMethod;
    @FieldAnnotation(name = "mPackages")
    public static FieldAccessor packagesField;

    public static Object currentActivityThread() {
        // Returns null, rather than throwing, when the hidden method could not be bound.
        return currentActivityThreadMethod == null ? null : currentActivityThreadMethod.call(null);
    }

    /**
     * Reads activityInfo of an ActivityThread$ActivityClientRecord.
     */
    public static ActivityInfo getActivityInfo(Object clientRecord) {
        // First use of ClientRecordRef here runs its static binding.
        return (ActivityInfo) ClientRecordRef.activityInfoField.get(clientRecord);
    }

    static class ClientRecordRef {
        static Class clientRecordClass = ClassLookup.findClass(ClientRecordRef.class, "android.app.ActivityThread$ActivityClientRecord");
        @FieldAnnotation(name = "activityInfo")
        static FieldAccessor activityInfoField;
    }
}
