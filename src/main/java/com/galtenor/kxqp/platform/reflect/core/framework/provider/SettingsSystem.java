/*
 * Exposes a public handle for the hidden sNameValueCache static field of Settings.System,
 * alongside the class resolved through ClassLookup from its class literal.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import android.provider.Settings;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class SettingsSystem {

    @FieldAnnotation(name = "sNameValueCache")
    public static HiddenStaticField nameValueCacheField;

    private static final String systemName = Settings.System.class.getName();

    public static Class systemClass = ClassLookup.load(SettingsSystem.class, Settings.System.class);

}
