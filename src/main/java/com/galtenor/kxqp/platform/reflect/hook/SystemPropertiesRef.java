package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class SystemPropertiesRef {
   public static Class systemPropertiesClass = ClassLookup.bind(SystemPropertiesRef.class, "android.os.SystemProperties");
   @HiddenMethodAnnotation(
      name = "get",
      params = {String.class, String.class}
   )
   public static HiddenStaticMethod getMethod;

   /**
    * Returns the caller's default when the hidden get handle is null. SystemProperties.get also
    * returns this default for an unset key.
    */
   public static String get(String key, String defaultValue) {
      return getMethod != null ? (String)getMethod.call(new Object[]{key, defaultValue}) : defaultValue;
   }
}
