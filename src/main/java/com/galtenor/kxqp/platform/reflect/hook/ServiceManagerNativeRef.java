package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

/**
 * Holds the static asInterface handle and class for the service manager, so callers must
 * null-check the handle before calling it.
 */
public class ServiceManagerNativeRef {
   @HiddenMethodAnnotation(
      name = "asInterface",
      params = {IBinder.class}
   )
   public static HiddenStaticMethod asInterfaceMethod;
   public static Class serviceManagerNativeClass = ClassLookup.bind(ServiceManagerNativeRef.class, "android.os.ServiceManagerNative");
}
