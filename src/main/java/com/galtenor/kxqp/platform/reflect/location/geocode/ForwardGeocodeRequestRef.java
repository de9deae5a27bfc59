package com.galtenor.kxqp.platform.reflect.location.geocode;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * Reflective handle on android.location.provider.ForwardGeocodeRequest. Each accessor checks its
 * handle for null first, so a missing class or field gives null or a no-op.
 */
public class ForwardGeocodeRequestRef {
   private static Class requestClass = null;
   @FieldAnnotation(name = "mCallingPackage")
   private static FieldAccessor callingPackageField;

   static {
      requestClass = ClassLookup.bind(ForwardGeocodeRequestRef.class, "android.location.provider.ForwardGeocodeRequest");
   }

   public static String getCallingPackage(Object object) {
      return callingPackageField != null ? (String) callingPackageField.get(object) : null;
   }

   public static void setCallingPackage(Object object, String callingPackage) {
      if (callingPackageField != null) {
         callingPackageField.set(object, callingPackage);
      }

   }

   /**
    * Also false for null input.
    */
   public static boolean isRequest(Object object) {
      return requestClass != null && requestClass.isInstance(object);
   }
}
