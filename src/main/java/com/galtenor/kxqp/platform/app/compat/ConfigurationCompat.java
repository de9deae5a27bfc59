/*
 * Reads and writes hidden fields of android.content.res.Configuration and of its window
 * configuration through field accessors. Each method checks its accessor for null and then either
 * does nothing or returns a fallback: null for the window configuration, -1 for the sequence
 * number. setAppBounds expects the object returned by getWindowConfiguration, not the
 * Configuration itself.
 */
package com.galtenor.kxqp.platform.app.compat;

import android.graphics.Rect;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class ConfigurationCompat {
    private static Class configurationClass = ClassLookup.findClass(
            ConfigurationCompat.class, "android.content.res.Configuration");

    @FieldAnnotation(name = "windowConfiguration")
    private static FieldAccessor windowConfigurationField;

    @FieldAnnotation(name = "appBounds")
    private static FieldAccessor appBoundsField;

    @FieldAnnotation(name = "seq")
    private static FieldAccessor seqField;

    public static Object getWindowConfiguration(Object configuration) {
        return windowConfigurationField != null ? windowConfigurationField.get(configuration) : null;
    }

    /**
     * The Rect is stored as given. The first argument must be the window configuration object, not
     * the Configuration.
     */
    public static void setAppBounds(Object windowConfiguration, Rect appBounds) {
        if (appBoundsField != null) {
            appBoundsField.set(windowConfiguration, appBounds);
        }
    }

    public static int getSeq(Object configuration) {
        // -1 tells the caller the seq field is unavailable. The cast unboxes the Integer that the
        // accessor returns.
        return seqField != null ? (int) seqField.get(configuration) : -1;
    }

    public static void resetSeq(Object configuration) {
        if (seqField != null) {
            // Writes 0 into seq; when the accessor is missing the configuration is left unchanged.
            seqField.set(configuration, 0);
        }
    }
}
