/*
 * Reads and applies configurations on a ConfigurationController object through two hidden instance
 * methods. Each call is guarded so that a missing method yields null or does nothing.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.content.res.Configuration;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ConfigurationControllerRef {

    public static Class configurationControllerClass = ClassLookup.findClass(ConfigurationControllerRef.class, "android.app.ConfigurationController");

    @HiddenMethodAnnotation(name = "setConfiguration", parameterTypes = Configuration.class)
    private static HiddenMethod setConfigurationMethod;

    @HiddenMethodAnnotation(name = "applyCompatConfiguration", parameterTypes = {})
    private static HiddenMethod applyCompatConfigurationMethod;

    /**
     * The Configuration returned is whatever applyCompatConfiguration produces when invoked with
     * no arguments, not a plain field read. Returns null when that method is missing.
     */
    public static Configuration getConfiguration(Object configurationController) {
        return applyCompatConfigurationMethod != null ? (Configuration) applyCompatConfigurationMethod.invoke(configurationController, (Object[]) null) : null;
    }

    /**
     * Passes the configuration as the single argument to the hidden setConfiguration. Nothing
     * happens when it is unavailable.
     */
    public static void setConfiguration(Object configurationController, Configuration configuration) {
        if (setConfigurationMethod != null) {
            setConfigurationMethod.invoke(configurationController, configuration);
        }
    }
}
