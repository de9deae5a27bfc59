package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class UserManagerRef {
   private static Class userManagerClass = ClassLookup.bind(UserManagerRef.class, "android.os.UserManager");
   @FieldAnnotation(name = "mService")
   private static FieldAccessor serviceField;

   /**
    * Replaces the service field of a UserManager instance, so that instance's later calls go to
    * the given object. Does nothing when the field handle is null.
    */
   public static void setService(Object object, Object service) {
      if (serviceField != null) {
         serviceField.set(object, service);
      }

   }
}
