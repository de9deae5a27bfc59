package com.galtenor.kxqp.platform.framework.mirror.android.content.pm.compat;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * The package manager binder through android.app.AppGlobals, where that class exists.
 */
public class PackageServiceCompat {
    private static Class appGlobalsClass = ClassLookup.findClass(PackageServiceCompat.class, "android.app.AppGlobals");
    @HiddenMethodAnnotation(name = "getPackageManager", params = {})
    private static HiddenStaticMethod getPackageManagerMethod;

    public static Object getRef() {
        // Returns the looked-up class, not the binder; getService() gives the binder.
        return appGlobalsClass;
    }

    public static Object getService() {
        // Same contract as PackageServiceRef.getService(): null when the method was not bound.
        return getPackageManagerMethod == null ? null : getPackageManagerMethod.call(null);
    }
}
