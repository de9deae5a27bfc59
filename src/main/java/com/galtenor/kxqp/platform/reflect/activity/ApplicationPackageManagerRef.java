/*
 * Resolves the package manager implementation class, trying the current name first and the older
 * nested name second. It exposes the mPM field and a static configurationChanged handle for direct
 * use. Only the permission manager field is wrapped, with a getter and a setter that tolerate its
 * absence.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class ApplicationPackageManagerRef {

    public static Class applicationPackageManagerClass = ClassLookup.findClass(ApplicationPackageManagerRef.class, "android.app.ApplicationPackageManager");

    // Fall back to the class name used on older platforms
    static {
        // The static initializer runs after the field initializer above, so the newer class name
        // is kept whenever it resolves.
        if (applicationPackageManagerClass == null)
            applicationPackageManagerClass = ClassLookup.findClass(ApplicationPackageManagerRef.class, "android.app.ContextImpl$ApplicationPackageManager");
    }

    @FieldAnnotation(name = "mPM")
    public static FieldAccessor packageManagerField;

    /**
     * A static, no-argument method with no wrapper here, so callers invoke the handle themselves.
     */
    @HiddenMethodAnnotation(name = "configurationChanged", parameterTypes = {})
    public static HiddenStaticMethod configurationChangedMethod;

    @FieldAnnotation(name = "mPermissionManager")
    private static FieldAccessor permissionManagerField;

    /**
     * Returns null when the field is unavailable, and the setter below then does nothing.
     */
    public static Object getPermissionManager(Object applicationPackageManager) {
        return permissionManagerField != null ? permissionManagerField.get(applicationPackageManager) : null;
    }

    public static void setPermissionManager(Object applicationPackageManager, Object permissionManager) {
        if (permissionManagerField != null) {
            permissionManagerField.set(applicationPackageManager, permissionManager);
        }
    }
}
