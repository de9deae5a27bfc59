/*
 * Reads the method name stored in a RemoteViews$BaseReflectionAction object, whose class is
 * resolved by name. The name field is declared as both methodName and mMethodName, and
 * getMethodName reads whichever accessor is set, preferring methodName.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Describe: RemoteViews$BaseReflectionAction 反射类
 */

public class BaseReflectionActionHook {

    public static Class targetClass = ClassLookup.initByName(BaseReflectionActionHook.class,
            "android.widget.RemoteViews$BaseReflectionAction");

    @FieldAnnotation(name = "methodName")
    private static FieldAccessor methodName;

    @FieldAnnotation(name = "mMethodName")
    private static FieldAccessor mMethodName;

    /**
     * Casts the field value to String, and returns null when neither accessor is set or the field
     * itself holds null.
     */
    public static String getMethodName(Object obj) {
        if (methodName != null) {
            return (String) methodName.get(obj);
        } else if (mMethodName != null) {
            return (String) mMethodName.get(obj);
        }
        return null;
    }


}
