package com.galtenor.kxqp.platform.reflect.hook;

import android.os.Bundle;
import android.os.IBinder;

import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

/**
 * Binder get and put for Bundle across API levels. AndroidVersion.sdkInt decides the path on every
 * call.
 */
public class BundleRef {
   private static final String bundleClassName = Bundle.class.getName();
   public static Class bundleClass = ClassLookup.bind(BundleRef.class, Bundle.class);
   @HiddenMethodAnnotation(
      name = "getIBinder",
      params = {String.class}
   )
   public static HiddenMethod getIBinderMethod;
   @HiddenMethodAnnotation(
      name = "putIBinder",
      params = {String.class, IBinder.class}
   )
   public static HiddenMethod putIBinderMethod;

   // Below API 18 the binder accessors are only reachable through the hidden IBinder methods.
   public static IBinder getIBinder(Bundle bundle, String key) {
      return AndroidVersion.sdkInt >= 18 ? bundle.getBinder(key) : (IBinder)getIBinderMethod.call(bundle, new Object[]{key});
   }

   /**
    * Either path stores the binder under the key. For example, sdkInt 17 goes through putIBinder
    * and sdkInt 18 through putBinder.
    */
   public static void putIBinder(Bundle bundle, String key, IBinder value) {
      if (AndroidVersion.sdkInt >= 18) {
         bundle.putBinder(key, value);
      } else {
         putIBinderMethod.call(bundle, new Object[]{key, value});
      }

   }
}
