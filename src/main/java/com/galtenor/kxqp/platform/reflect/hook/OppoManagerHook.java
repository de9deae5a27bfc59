/*
 * Reaches a device-specific android.os class by name to call its no-argument static init and to
 * read or clear its static willUseGrLeader flag. The class reference is resolved in a static
 * block. Each accessor checks its handle for null first, so when a handle is unset the methods
 * return null or do nothing rather than throw.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class OppoManagerHook {
    private static Class hookClass;

    @HiddenMethodAnnotation(name = "init", params = {})
    private static HiddenStaticMethod initMethod;

    @FieldAnnotation(name = "willUseGrLeader")
    private static HiddenStaticField willUseGrLeaderField;

    static {
        hookClass = ClassLookup.bindByName(OppoManagerHook.class, "android.os.OppoManager");
    }

    public static Class getHookClass() {
        return hookClass;
    }

    public static Object invokeInit() {
        // init takes no parameters, so null is passed in place of an argument array.
        return initMethod != null ? initMethod.invoke(null) : null;
    }

    public static Boolean isGrLeaderEnabled() {
        // Returns null rather than false when the handle is unset, so callers can tell "unknown"
        // apart from "off"; a bound value is cast to Boolean.
        return willUseGrLeaderField != null ?  (Boolean) willUseGrLeaderField.get() : null;
    }

    public static void disableGrLeader() {
        if (willUseGrLeaderField != null) {
            willUseGrLeaderField.set(false);
        }
    }
}
