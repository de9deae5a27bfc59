package com.galtenor.kxqp.platform.reflect.net.wifi;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * Exposes the stub class and static asInterface handle directly, so callers must null-check the
 * handle.
 */
public class WifiManagerRef {
   public static Class wifiStubClass = ClassLookup.bind(WifiManagerRef.class, "android.net.wifi.IWifiManager$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   public static HiddenStaticMethod asInterfaceMethod;
}
