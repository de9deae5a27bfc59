package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class UserHandleRef {
   private static Class userHandleClass = ClassLookup.bind(UserHandleRef.class, "android.os.UserHandle");
   @HiddenMethodAnnotation(name = "getCallingUserId", params = {})
   private static HiddenStaticMethod getCallingUserIdMethod;
   @HiddenMethodAnnotation(name = "myUserId", params = {})
   private static HiddenStaticMethod myUserIdMethod;
   @FieldAnnotation(name = "USER_OWNER")
   private static HiddenStaticField userOwnerField;

   /**
    * Returns 0 when the handle is null, so a failed lookup reads the same as user 0, the primary
    * user.
    */
   public static int getCallingUserId() {
      return getCallingUserIdMethod != null ? ((Integer)getCallingUserIdMethod.call(null)).intValue() : 0;
   }

   /**
    * Uses the same 0 fallback as getCallingUserId.
    */
   public static int myUserId() {
      return myUserIdMethod != null ? ((Integer)myUserIdMethod.call(null)).intValue() : 0;
   }

   /**
    * USER_OWNER is static and read without an instance. Returns 0 when the field handle is null.
    */
   public static int getUserOwner() {
      return userOwnerField != null ? ((Integer)userOwnerField.get()).intValue() : 0;
   }
}
