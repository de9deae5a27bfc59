package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

/**
 * The info object that a parsed provider component holds itself.
 */
public class ProviderCompat {
    public static Class componentClass = ClassLookup.load(ProviderCompat.class, "android.content.pm.PackageParser$Provider");
    @FieldAnnotation(name = "info")
    private static FieldAccessor infoField;

    public static Object getInfo(Object component) {
        // Null when the field was not bound; the caller casts the result.
        return infoField == null ? null : infoField.get(component);
    }
}
