package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * Reflective handle on android.os.Service, the wrapper that a service lookup can return in place
 * of a raw binder.
 */
public class ServiceRef {
   public static Class serviceClass = ClassLookup.bind(ServiceRef.class, "android.os.Service");
   @HiddenMethodAnnotation(name = "getBinder", params = {})
   private static HiddenMethod getBinderMethod;
   @HiddenMethodAnnotation(name = "binder", params = IBinder.class)
   private static HiddenStaticMethod binderMethod;
   @HiddenMethodWithClassAnnotation(name = "serviceWithMetadata", params = {@ClassRefAnnotation(index = 1, className = "android.os.ServiceWithMetadata")})
   private static HiddenStaticMethod serviceWithMetadataMethod;

   /**
    * Returns null when the getBinder handle is null, even if the object is a Service.
    */
   public static IBinder getBinder(Object object) {
      return getBinderMethod != null ? (IBinder) getBinderMethod.call(object, null) : null;
   }

   /**
    * Wraps a raw binder into a Service object. Returns null when the static factory handle is
    * null.
    */
   public static Object wrapBinder(IBinder service) {
      return binderMethod != null ? binderMethod.call(new Object[]{service}) : null;
   }

   public static Object wrapServiceWithMetadata(Object service) {
      return serviceWithMetadataMethod != null ? serviceWithMetadataMethod.call(new Object[]{service}) : null;
   }

   /**
    * False for null input, and false whenever serviceClass is null.
    */
   public static boolean isService(Object object) {
      return serviceClass != null && serviceClass.isInstance(object);
   }
}
