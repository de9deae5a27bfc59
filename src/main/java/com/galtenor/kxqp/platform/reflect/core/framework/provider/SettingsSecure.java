/*
 * Exposes the hidden sNameValueCache field handle of Settings.Secure to other code. It also reads
 * the hidden ACCESSIBILITY_WEB_CONTENT_KEY_BINDINGS string, returning null when that handle is
 * missing.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import android.provider.Settings;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class SettingsSecure {
    @FieldAnnotation(name = "sNameValueCache")
    public static HiddenStaticField nameValueCacheField;
    @FieldAnnotation(name = "ACCESSIBILITY_WEB_CONTENT_KEY_BINDINGS")
    private static HiddenStaticField accessibilityWebContentKeyBindingsColumn;
    private static final String secureName = Settings.Secure.class.getName();
    /**
     * Settings.Secure is on the compile classpath, so it is passed as a class literal instead of
     * by binary name.
     */
    public static Class secureClass = ClassLookup.load(SettingsSecure.class, Settings.Secure.class);

    public static String getAccessibilityWebContentKeyBindings() {
        if (accessibilityWebContentKeyBindingsColumn != null) {
            return (String) accessibilityWebContentKeyBindingsColumn.get();
        }

        return null;
    }
}
