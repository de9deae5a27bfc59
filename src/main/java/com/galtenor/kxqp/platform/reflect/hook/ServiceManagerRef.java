package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class ServiceManagerRef {
    public static Class serviceManagerClass = ClassLookup.bind(ServiceManagerRef.class, "android.os.ServiceManager");
    @HiddenMethodAnnotation(name = "getService", params = String.class)
    public static HiddenStaticMethod getServiceMethod;
    @HiddenMethodAnnotation(name = "getIServiceManager", params = {})
    public static HiddenStaticMethod getIServiceManagerMethod;
    @FieldAnnotation(name = "sCache")
    public static HiddenStaticField cacheField;
    @FieldAnnotation(name = "sServiceManager")
    public static HiddenStaticField serviceManagerField;

    /**
     * Tries the hooked lookup first and falls back to the plain getService call only when that
     * returns null.
     */
    public static IBinder getService(String name) {
        IBinder object = getServiceFromManager(name);
        return  object == null ? (IBinder) getServiceMethod.call(new Object[]{name}) : object;
    }

    /**
     * Returns null when either handle is null, so getService then takes the fallback path.
     */
    public static IBinder getServiceFromManager(String name) {
        Object object = null;
        if (getIServiceManagerMethod != null && ServiceManagerHook.getServiceMethod != null) {
            // The service manager instance is fetched first because getService is called on that
            // object with the name as its argument.
            object = getIServiceManagerMethod.call(null);
            object = ServiceManagerHook.getServiceMethod.call(object, new Object[]{name});
            // The lookup may hand back an android.os.Service wrapper; unwrap it to the raw binder.
            if (ServiceRef.isService(object)) {
                object = ServiceRef.getBinder(object);
            }
        }

        return (IBinder) object;
    }
}
