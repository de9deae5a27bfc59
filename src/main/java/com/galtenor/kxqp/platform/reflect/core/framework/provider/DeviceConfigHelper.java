/*
 * Overwrites the hidden static namespace list on the platform's DeviceConfig class with a fixed
 * set of five names, through a reflective static field handle.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

import java.util.Arrays;
import java.util.List;

public class DeviceConfigHelper {

    @FieldAnnotation(name = "PUBLIC_NAMESPACES")
    public static HiddenStaticField publicNamespaces;

    /**
     * Arrays.asList gives a fixed-size list, so any later add or remove on the written list throws
     * UnsupportedOperationException. Every call writes this same instance.
     */
    private static final List namespaceList = Arrays.asList(
            "textclassifier",
            "runtime",
            "statsd_java",
            "statsd_java_boot",
            "gservices"
    );

    public static Class deviceConfigClass = ClassLookup.loadByName(DeviceConfigHelper.class,
            "android.provider.DeviceConfig");

    public static void resetPublicNamespaces() {
        // Does nothing when the field handle was never bound.
        if (publicNamespaces == null) {
            return;
        }
        publicNamespaces.set(namespaceList);
    }
}
