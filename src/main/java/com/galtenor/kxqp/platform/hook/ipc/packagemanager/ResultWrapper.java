package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

import java.util.List;

/**
 * Wraps a list as a ParceledListSlice for methods that return one.
 */
public class ResultWrapper {
    public static Class sliceClass = ClassLookup.load(ResultWrapper.class, "android.content.pm.ParceledListSlice");
    @HiddenMethodAnnotation(name = "", params = List.class)
    private static HiddenConstructor sliceConstructor;

    /**
     * True only when the class and its List constructor exist and the return type is exactly that
     * class, not a subclass.
     */
    public static boolean canWrap(Class returnType) {
        return sliceClass != null && sliceConstructor != null && returnType == sliceClass;
    }

    public static Object wrap(List list) {
        // Call only after canWrap returns true; the constructor is used without a null check.
        return sliceConstructor.newInstance(list);
    }
}
