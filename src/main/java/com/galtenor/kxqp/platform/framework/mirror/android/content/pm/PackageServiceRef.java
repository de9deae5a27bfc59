package com.galtenor.kxqp.platform.framework.mirror.android.content.pm;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * The process's package manager binder, from ActivityThread.getPackageManager().
 */
public class PackageServiceRef {
    public static Class activityThreadClass = ClassLookup.findClass(PackageServiceRef.class, "android.app.ActivityThread");
    /**
     * params = {} selects the no-argument overload.
     */
    @HiddenMethodAnnotation(name = "getPackageManager", params = {})
    private static HiddenStaticMethod getPackageManagerMethod;

    public static Object getService() {
        // Null when the method was not bound; the null receiver is for a static call.
        return getPackageManagerMethod == null ? null : getPackageManagerMethod.call(null);
    }
}
