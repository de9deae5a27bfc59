package com.galtenor.kxqp.platform.reflect.core.mirror.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * The process's handle on the activity manager service.
 */
public class ServiceManagerHolder {
    public static Class value = ClassLookup.find(ServiceManagerHolder.class, "android.app.ActivityManager");
    /**
     * getService is looked up with an empty parameter list, so only its no-argument form binds.
     */
    @HiddenMethodAnnotation(name = "getService", params = {})
    public static HiddenStaticMethod getDefaultHandle;
    /**
     * Holds the singleton that backs the service; it is read or replaced through this accessor.
     */
    @FieldAnnotation(name = "IActivityManagerSingleton")
    public static FieldAccessor binderField;
}
