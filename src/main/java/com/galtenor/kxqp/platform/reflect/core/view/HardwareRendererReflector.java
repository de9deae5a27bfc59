package com.galtenor.kxqp.platform.reflect.core.view;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.io.File;

public class HardwareRendererReflector {

    private static Class<?> hardwareRendererClass = null;

    static {
        hardwareRendererClass = ClassLookup.findClass(HardwareRendererReflector.class, "android.view.HardwareRenderer");
        // Fall back to the android.graphics location when the android.view class is absent
        if (hardwareRendererClass == null) {
            hardwareRendererClass = ClassLookup.findClass(HardwareRendererReflector.class, "android.graphics.HardwareRenderer");
        }
    }

    @HiddenMethodAnnotation(name = "setupDiskCache", parameterTypes = {File.class})
    private static HiddenStaticMethod setupDiskCacheMethod;

    /**
     * Does nothing when setupDiskCache was not resolved. This includes the case where neither
     * class location was found.
     */
    public static void setupDiskCache(File file) {
        if (setupDiskCacheMethod != null) {
            setupDiskCacheMethod.invoke(new Object[]{file});
        }
    }
}
