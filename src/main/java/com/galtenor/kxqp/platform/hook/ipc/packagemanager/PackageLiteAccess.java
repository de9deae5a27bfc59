/*
 * Reads the base code path, split names and split code paths from the platform's lightweight
 * package object through reflection, returning null from a getter whose accessor is null.
 */
package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;

public class PackageLiteAccess {
    /**
     * Loaded during static initialization, before any getter below reads its accessor.
     */
    public static Class packageLiteClass = ClassLookup.load(PackageLiteAccess.class, "android.content.pm.PackageParser$PackageLite");

    @FieldAnnotation(name = "baseCodePath")
    private static FieldAccessor baseCodePathField;
    @FieldAnnotation(name = "splitNames")
    private static FieldAccessor splitNamesField;
    @FieldAnnotation(name = "splitCodePaths")
    private static FieldAccessor splitCodePathsField;


    /**
     * As with the full package helpers, null here means either an unbound accessor or a field that
     * holds null.
     */
    public static String getBaseCodePath(Object packageLite) throws IllegalAccessException {
        if (baseCodePathField != null) {
            return (String) baseCodePathField.getField().get(packageLite);
        }
        return null;
    }

    public static String[] getSplitNames(Object packageLite) throws IllegalAccessException {
        if (splitNamesField != null) {
            return (String[]) splitNamesField.getField().get(packageLite);
        }
        return null;
    }

    public static String[] getSplitCodePaths(Object packageLite) throws IllegalAccessException {
        if (splitCodePathsField != null) {
            return (String[]) splitCodePathsField.getField().get(packageLite);
        }
        return null;
    }

}
