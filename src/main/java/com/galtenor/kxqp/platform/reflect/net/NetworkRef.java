package com.galtenor.kxqp.platform.reflect.net;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class NetworkRef {
   public static Class networkClass = ClassLookup.bind(NetworkRef.class, "android.net.Network");
   @FieldAnnotation(name = "netId")
   private static FieldAccessor netIdField;

   /**
    * Returns 0 when the netId field handle is null, so 0 cannot be told apart from a missing
    * field.
    */
   public static int getNetId(Object object) {
      return netIdField != null ? ((Integer)netIdField.get(object)).intValue() : 0;
   }
}
