/*
 * Reads hidden accessors of SharedLibraryInfo and writes its mDependentPackages field by
 * reflection. Every helper checks its reflected member first: getters return null and the setter
 * does nothing when the member is missing.
 */
package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import android.content.pm.SharedLibraryInfo;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

import java.util.List;

/**
 * android.content.pm.SharedLibraryInfo的辅助类
 */
public class SharedLibraryInfoHelper {

    public static Class clazz = ClassLookup.findClass(SharedLibraryInfoHelper.class,
            "android.content.pm.SharedLibraryInfo");

    @HiddenMethodAnnotation(name = "getAllCodePaths", params = {})
    private static HiddenMethod getAllCodePathsMethod;

    @HiddenMethodAnnotation(name = "getDependencies", params = {})
    private static HiddenMethod getDependenciesMethod;

    @FieldAnnotation(name = "mDependentPackages")
    private static FieldAccessor dependentPackagesField;

    public static List getAllCodePaths(Object o) {
        if (getAllCodePathsMethod != null) {
            // The reflected method takes no parameters, so the argument array is passed as null.
            return (List) getAllCodePathsMethod.call(o, null);
        }
        return null;
    }

    /**
     * Takes a SharedLibraryInfo rather than Object, and sets the field to the given list in place
     * of its current value.
     */
    public static void setDependentPackages(SharedLibraryInfo o, List packages) {
        if (dependentPackagesField != null) {
            dependentPackagesField.set(o, packages);
        }
    }

    /**
     * A null return is ambiguous: the method may be missing, or it may itself have returned null.
     */
    public static List getDependencies(Object o) {
        if (getDependenciesMethod != null) {
            return (List) getDependenciesMethod.call(o, null);
        }
        return null;
    }

}
