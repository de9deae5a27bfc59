/*
 * Reads the arg1 and argi1 fields from com.android.internal.os.SomeArgs objects. getArg1 returns
 * the object field, or null when its accessor is missing. getArgi1 returns the int field, or -1
 * when its accessor is missing. getSomeArgsClass gives the looked-up class for type checks.
 */
package com.galtenor.kxqp.platform.app.system.os;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class SomeArgsCompat {
    private static Class someArgsClass = ClassLookup.findClass(
            SomeArgsCompat.class, "com.android.internal.os.SomeArgs"
    );

    @FieldAnnotation(name = "arg1")
    private static FieldAccessor arg1Field;

    @FieldAnnotation(name = "argi1")
    private static FieldAccessor argi1Field;

    public static Class getSomeArgsClass() {
        return someArgsClass;
    }

    public static Object getArg1(Object someArgs) {
        return arg1Field != null ? arg1Field.get(someArgs) : null;
    }

    public static int getArgi1(Object someArgs) {
        // -1 can also be a stored value of argi1, so on its own it does not prove the accessor is
        // missing.
        return argi1Field != null ? (int) argi1Field.get(someArgs) : -1;
    }
}
