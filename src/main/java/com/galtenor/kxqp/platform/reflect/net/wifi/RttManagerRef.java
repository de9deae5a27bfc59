package com.galtenor.kxqp.platform.reflect.net.wifi;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class RttManagerRef {
   public static Class rttStubClass = ClassLookup.bind(RttManagerRef.class, "android.net.wifi.IRttManager$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   private static HiddenStaticMethod asInterfaceMethod;

   /**
    * Converts a service binder to the RTT manager interface through the hidden stub method.
    * Returns null when that handle is null.
    */
   public static Object asInterface(IBinder obj) {
      return asInterfaceMethod != null ? asInterfaceMethod.call(new Object[]{obj}) : null;
   }
}
