/*
 * Resolves ActivityThread's nested ServiceArgsData class and exposes its args field for direct
 * reads and writes by callers.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class ServiceArgsDataRef {

    public static Class serviceArgsDataClass = ClassLookup.findClass(ServiceArgsDataRef.class, "android.app.ActivityThread$ServiceArgsData");

    @FieldAnnotation(name = "args")
    public static FieldAccessor argsField;
}
