package com.galtenor.kxqp.platform.reflect.net;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * Exposes the stub class and its static asInterface handle directly, so callers must null-check
 * the handle themselves.
 */
public class ConnectivityManagerRef {
   public static Class connectivityStubClass = ClassLookup.bind(ConnectivityManagerRef.class, "android.net.IConnectivityManager$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   public static HiddenStaticMethod asInterfaceMethod;
}
