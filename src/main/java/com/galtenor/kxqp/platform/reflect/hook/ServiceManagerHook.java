/*
 * Holds a handle to getService(String) on the IServiceManager interface, which is located by name.
 * As an instance method, it needs a service-manager object as its target when invoked.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ServiceManagerHook {

    public static Class hookClass = ClassLookup.bindByName(ServiceManagerHook.class, "android.os.IServiceManager");

    @HiddenMethodAnnotation(name = "getService", params = String.class)
    public static HiddenMethod getServiceMethod;
}
