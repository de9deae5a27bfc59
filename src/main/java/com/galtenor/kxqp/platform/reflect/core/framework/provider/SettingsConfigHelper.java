/*
 * Reads a value from the hidden Settings$Config class through whichever of its two static
 * getString overloads has a bound invoker.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import android.content.ContentResolver;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class SettingsConfigHelper {

    @HiddenMethodAnnotation(name = "getString", params = {ContentResolver.class, String.class})
    private static HiddenStaticMethod getStringResolverInvoker;

    @HiddenMethodAnnotation(name = "getString", params = String.class)
    private static HiddenStaticMethod getStringInvoker;

    public static Class settingsConfigClass = ClassLookup.loadByName(SettingsConfigHelper.class,
            "android.provider.Settings$Config");

    // Prefers the (ContentResolver, String) overload and falls back to the String-only one.
    public static Object getConfigValue(ContentResolver cr, String name) {
        // With both invokers bound, getConfigValue(cr, "x") calls getString(cr, "x") and never
        // reaches the single-argument form. With only the second bound, cr is ignored and
        // getString("x") runs.
        if (getStringResolverInvoker != null) {
            return getStringResolverInvoker.call(new Object[]{cr, name});
        } else if (getStringInvoker != null) {
            return getStringInvoker.call(new Object[]{name});
        }

        // Null when neither invoker is bound, which callers cannot tell apart from a stored null
        // value.
        return null;
    }

}
