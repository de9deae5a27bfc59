package com.galtenor.kxqp.platform.reflect.net;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class NetworkPolicyManagerRef {
   public static Class networkPolicyStubClass = ClassLookup.bind(NetworkPolicyManagerRef.class, "android.net.INetworkPolicyManager$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   private static HiddenStaticMethod asInterfaceMethod;

   /**
    * Converts a service binder to the network policy interface through the hidden stub method.
    * Returns null when that method handle is null.
    */
   public static Object asInterface(IBinder obj) {
      return asInterfaceMethod != null ? asInterfaceMethod.call(new Object[]{obj}) : null;
   }
}
