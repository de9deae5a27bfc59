package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class StrictModeRef {
   public static Class strictModeClass = ClassLookup.bind(StrictModeRef.class, "android.os.StrictMode");
   @HiddenMethodAnnotation(name = "disableDeathOnFileUriExposure", params = {})
   private static HiddenStaticMethod disableDeathMethod;

   /**
    * Stops StrictMode from killing the process when a file URI leaves the app. Does nothing when
    * the hidden method handle is null.
    */
   public static void disableDeathOnFileUriExposure() {
      if (disableDeathMethod != null) {
         disableDeathMethod.call(null);
      }

   }
}
