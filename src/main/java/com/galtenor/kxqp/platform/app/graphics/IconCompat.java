/*
 * Reaches hidden members of android.graphics.drawable.Icon: its getType and getResId methods and
 * its mString1 field. Each wrapper checks its handle for null. When the handle is missing, the int
 * getters return 0, getString1 returns null, and setString1 does nothing. Both methods take no
 * parameters, so they are invoked with a null argument array.
 */
package com.galtenor.kxqp.platform.app.graphics;

import android.graphics.drawable.Icon;

import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class IconCompat {
    private static Class iconClass = com.galtenor.kxqp.platform.reflect.core.ClassLookup.findClass(
            IconCompat.class, "android.graphics.drawable.Icon"
    );

    @HiddenMethodAnnotation(name = "getType", params = {})
    private static HiddenMethod getTypeMethod;

    @FieldAnnotation(name = "mString1")
    private static FieldAccessor string1Field;

    @HiddenMethodAnnotation(name = "getResId", params = {})
    private static HiddenMethod getResIdMethod;

    public static int getType(Icon icon) {
        // The cast makes the null count as the whole argument array for the zero-parameter method.
        // The result is unboxed to int.
        return getTypeMethod != null ? (int) getTypeMethod.invoke(icon, (Object[]) null) : 0;
    }

    public static void setString1(Icon icon, String string1Value) {
        if (string1Field != null) {
            // Overwrites mString1 directly, with no check on the value.
            string1Field.set(icon, string1Value);
        }
    }

    public static int getResId(Icon icon) {
        // Like getType, 0 is returned both when the handle is missing and when the method itself
        // yields 0.
        return getResIdMethod != null ? (int) getResIdMethod.invoke(icon, (Object[]) null) : 0;
    }

    public static String getString1(Icon icon) {
        return string1Field != null ? (String) string1Field.get(icon) : null;
    }
}
