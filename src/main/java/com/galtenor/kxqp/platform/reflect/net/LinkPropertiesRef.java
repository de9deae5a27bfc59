package com.galtenor.kxqp.platform.reflect.net;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

import java.util.Collection;

public class LinkPropertiesRef {
   public static Class linkPropertiesClass = ClassLookup.bind(LinkPropertiesRef.class, "android.net.LinkProperties");
   @HiddenMethodAnnotation(name = "setDnsServers", params = {Collection.class})
   private static HiddenMethod setDnsServersMethod;

   /**
    * Replaces the DNS server list through the hidden setter. It silently does nothing when the
    * setter handle is null, so the change may not take effect.
    */
   public static void setDnsServers(Object object, Collection dnses) {
      if (setDnsServersMethod != null) {
         setDnsServersMethod.call(object, new Object[]{dnses});
      }

   }
}
