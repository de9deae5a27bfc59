/*
 * Supplies the binary name of android.provider.Settings, used as the prefix for nested-class
 * lookups in this package, and the Settings class resolved through ClassLookup.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import android.provider.Settings;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

public class SettingsHelper {

    static final String settingsName = Settings.class.getName();

    public static Class settingsClass = ClassLookup.load(SettingsHelper.class, Settings.class);
}
