package com.galtenor.kxqp.platform.reflect.core.view;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class GraphicsStatsReflector {

    private static Class<?> graphicsStatsClass = ClassLookup.findClass(GraphicsStatsReflector.class, "android.view.IGraphicsStats$Stub");

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    /**
     * Returns null when asInterface was not resolved, so callers must handle null.
     */
    public static Object wrapService(IBinder binder) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(new Object[]{binder});
        }
        return null;
    }
}
