/*
 * Gives access to the hidden static name-value cache of Settings$Global and to that class itself,
 * both resolved reflectively.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class SettingsGlobal {

    @FieldAnnotation(name = "sNameValueCache")
    private static HiddenStaticField sNameValueCacheField;

    /**
     * settingsName is set from a method call, so it is not a compile-time constant, and reading it
     * initializes SettingsHelper first. From "android.provider.Settings" this builds
     * "android.provider.Settings$Global".
     */
    private static final String settingsGlobalName = SettingsHelper.settingsName + "$Global";

    private static Class globalClass = ClassLookup.loadByName(SettingsGlobal.class, settingsGlobalName);

    public static Class getGlobalClass() {
        return globalClass;
    }

    public static Object getGlobalCache() {
        if (sNameValueCacheField != null) {
            return sNameValueCacheField.get();
        }
        return null;
    }
}
