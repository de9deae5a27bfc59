package com.galtenor.kxqp.platform.reflect.net.wifi;

import android.net.wifi.WifiInfo;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class WifiInfoRef {
   public static Class wifiInfoClass = ClassLookup.bind(WifiInfoRef.class, WifiInfo.class);
   private static final String wifiInfoClassName = WifiInfo.class.getName();
   @FieldAnnotation(name = "mWifiSsid")
   private static FieldAccessor wifiSsidField;
   @FieldAnnotation(name = "mSSID")
   private static FieldAccessor ssidField;
   /**
    * Public so callers can read or write the address directly, but they must null-check it first.
    */
   @FieldAnnotation(name = "mMacAddress")
   public static FieldAccessor macAddressField;

   /**
    * Writes only the object-typed SSID field. setSsid writes the string field, so callers changing
    * the name set both.
    */
   public static void setWifiSsid(Object object, Object wifiSsid) {
      if (wifiSsidField != null) {
         wifiSsidField.set(object, wifiSsid);
      }

   }

   public static void setSsid(Object object, String ssid) {
      if (ssidField != null) {
         ssidField.set(object, ssid);
      }

   }
}
