package com.galtenor.kxqp.platform.reflect.hook;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ServiceWithMetadataRef {
   private static Class serviceWithMetadataClass = ClassLookup.bind(ServiceWithMetadataRef.class, "android.os.ServiceWithMetadata");
   @HiddenMethodAnnotation(name = "", params = {})
   private static HiddenConstructor constructor;
   @FieldAnnotation(name = "service")
   private static FieldAccessor serviceField;

   /**
    * Creates a new ServiceWithMetadata through its no-argument constructor. Returns null when the
    * constructor handle is null.
    */
   public static Object getServiceMetadata() {
      return constructor != null ? constructor.newInstance(null) : null;
   }

   /**
    * Stores the binder in the object's service field. Does nothing when the field handle is null.
    */
   public static void setService(Object obj, IBinder service) {
      if (serviceField != null) {
         serviceField.set(obj, service);
      }

   }
}
