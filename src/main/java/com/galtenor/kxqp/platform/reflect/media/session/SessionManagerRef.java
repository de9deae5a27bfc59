package com.galtenor.kxqp.platform.reflect.media.session;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class SessionManagerRef {
   private static Class sessionManagerStubClass = ClassLookup.bind(SessionManagerRef.class, "android.media.session.ISessionManager$Stub");
   @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
   private static HiddenStaticMethod asInterfaceMethod;

   /**
    * Converts a service binder to the session manager interface through the hidden stub method.
    * Returns null when that method handle is null.
    */
   public static Object asInterface(IBinder obj) {
      return asInterfaceMethod != null ? asInterfaceMethod.call(new Object[]{obj}) : null;
   }
}
