package com.galtenor.kxqp.platform.reflect.net;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class VpnManagerRef {
   private static Class vpnStubClass = ClassLookup.bind(VpnManagerRef.class, "android.net.IVpnManager$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   private static HiddenStaticMethod asInterfaceMethod;

   /**
    * Converts a service binder to the VPN manager interface through the hidden stub method.
    * Returns null when that handle is null.
    */
   public static Object asInterface(IBinder obj) {
      return asInterfaceMethod != null ? asInterfaceMethod.call(new Object[]{obj}) : null;
   }
}
