package com.galtenor.kxqp.platform.reflect.core.view;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.io.File;

public class ThreadedRendererReflector {

    private static Class<?> threadedRendererClass = ClassLookup.findClass(ThreadedRendererReflector.class, "android.view.ThreadedRenderer");

    @HiddenMethodAnnotation(name = "setupDiskCache", parameterTypes = {File.class})
    private static HiddenStaticMethod setupDiskCacheMethod;

    /**
     * Does nothing when setupDiskCache was not resolved on ThreadedRenderer.
     */
    public static void setupDiskCache(File file) {
        if (setupDiskCacheMethod != null) {
            setupDiskCacheMethod.invoke(new Object[]{file});
        }
    }
}
