/*
 * Gets and replaces the cached window manager held in the static sWindowManager field of
 * PhoneWindow's WindowManagerHolder. During class initialization the holder class is looked up
 * under the policy package first and under policy.impl second. Both accessors do nothing or return
 * null when the field handle is missing.
 */
package com.galtenor.kxqp.platform.app.system.policy;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class WindowManagerHolderCompat {
    /**
     * Java runs static initializers in textual order, so the static block below runs after this
     * one and retries only when this lookup returned null.
     */
    private static Class phoneWindowManagerHolderClass = ClassLookup.findClass(
            WindowManagerHolderCompat.class, "com.android.internal.policy.PhoneWindow$WindowManagerHolder"
    );

    static {
        // Older platforms keep PhoneWindow in the policy.impl package
        if (phoneWindowManagerHolderClass == null) {
            phoneWindowManagerHolderClass = ClassLookup.findClass(
                    WindowManagerHolderCompat.class, "com.android.internal.policy.impl.PhoneWindow$WindowManagerHolder"
            );
        }
    }

    @FieldAnnotation(name = "sWindowManager")
    private static HiddenStaticField sWindowManagerField;

    public static Object getWindowManager() {
        return sWindowManagerField != null ? sWindowManagerField.get() : null;
    }

    public static void setWindowManager(Object windowManager) {
        if (sWindowManagerField != null) {
            // The field is static, so no receiver is passed; anything that reads the holder
            // afterwards sees the new value.
            sWindowManagerField.set(windowManager);
        }
    }
}
