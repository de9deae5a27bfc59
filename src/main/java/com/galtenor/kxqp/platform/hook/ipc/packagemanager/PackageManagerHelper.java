/*
 * Forwards dex-related requests to a hidden IPackageManager object through reflected methods. Each
 * request is guarded by a null check, so an unresolved method turns it into a no-op. Only
 * performDexOptSecondary uses invoke and declares the reflective exceptions for its callers to
 * handle; the other two use call.
 */
package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

/**
 * android.content.pm.IPackageManager的辅助类
 */
public class PackageManagerHelper {

    public static Class clazz = ClassLookup.findClass(PackageManagerHelper.class,
            "android.content.pm.IPackageManager");

    @HiddenMethodAnnotation(name = "reconcileSecondaryDexFiles", params = String.class)
    private static HiddenMethod reconcileSecondaryDexFilesMethod;

    @HiddenMethodAnnotation(name = "performDexOptSecondary", params = {String.class, String.class, boolean.class})
    private static HiddenMethod performDexOptSecondaryMethod;

    @HiddenMethodAnnotation(name = "notifyDexLoad", params = {String.class, List.class, List.class, String.class})
    private static HiddenMethod notifyDexLoadWithLists;

    @HiddenMethodAnnotation(name = "notifyDexLoad", params = {String.class, Map.class, String.class})
    private static HiddenMethod notifyDexLoadWithMap;

    public static void reconcileSecondaryDexFiles(Object o, String pkgName) {
        if (reconcileSecondaryDexFilesMethod != null) {
            reconcileSecondaryDexFilesMethod.call(o, new Object[]{pkgName});
        }
    }

    public static void performDexOptSecondary(Object o, String primaryDexPath, String instructionSet) throws IllegalAccessException, InvocationTargetException {
        if (performDexOptSecondaryMethod != null) {
            // The third argument is always true here; callers cannot choose it.
            performDexOptSecondaryMethod.invoke(o, new Object[]{primaryDexPath, instructionSet, true});
        }
    }

    /**
     * Callers should pass both the list form and the map form of the loaders, because which one is
     * used depends on the resolved overload.
     */
    public static void notifyDexLoad(Object o, String loadingPackageName, List classLoadersNames, List classPaths, Map classLoaders, String loaderIsa) {
        // The list overload wins when both exist, and classLoaders is then ignored; in the map
        // branch, classLoadersNames and classPaths are ignored.
        if (notifyDexLoadWithLists != null) {
            notifyDexLoadWithLists.call(o, new Object[]{loadingPackageName, classLoadersNames, classPaths, loaderIsa});
        } else if (notifyDexLoadWithMap != null) {
            notifyDexLoadWithMap.call(o, new Object[]{loadingPackageName, classLoaders, loaderIsa});
        }
    }

}
