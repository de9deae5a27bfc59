package com.galtenor.kxqp.platform.reflect.core.view;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * The class and the asInterface handle are public with no wrapper. Callers must null-check both
 * themselves.
 */
public class WindowManagerReflector {

    public static Class<?> windowManagerClass = ClassLookup.findClass(WindowManagerReflector.class, "android.view.IWindowManager$Stub");

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    public static HiddenStaticMethod asInterfaceMethod;

}
