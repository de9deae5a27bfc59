package com.galtenor.kxqp.platform.reflect.net.wifi;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * Factory wrapper for android.net.wifi.WifiSsid.
 */
public class WifiSsidRef {
   private static Class wifiSsidClass = ClassLookup.bind(WifiSsidRef.class, "android.net.wifi.WifiSsid");
   @HiddenMethodAnnotation(name = "createFromAsciiEncoded", params = {String.class})
   private static HiddenStaticMethod createFromAsciiMethod;

   /**
    * Builds a WifiSsid from an ASCII string via the hidden factory. Returns null when that factory
    * handle is null.
    */
   public static Object createFromAscii(String s) {
      return createFromAsciiMethod != null ? createFromAsciiMethod.call(new Object[]{s}) : null;
   }
}
