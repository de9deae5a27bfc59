package com.galtenor.kxqp.platform.reflect.net.wifi;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class WifiScannerRef {
   private static Class wifiScannerStubClass = ClassLookup.bind(WifiScannerRef.class, "android.net.wifi.IWifiScanner$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   private static HiddenStaticMethod asInterfaceMethod;

   /**
    * Converts a service binder to the Wi-Fi scanner interface through the hidden stub method.
    * Returns null when that method handle is null.
    */
   public static Object asInterface(IBinder obj) {
      return asInterfaceMethod != null ? asInterfaceMethod.call(new Object[]{obj}) : null;
   }
}
