/*
 * Reads and writes hidden fields of Context implementations, such as package names, attribution
 * source, display adjustments, cached storage directories and shared-preference maps, and calls a
 * few hidden methods. Each accessor is an annotated static field that may be null when the member
 * is absent. Most wrappers check for that case, with getters returning null and setters doing
 * nothing. contextImplClass lets callers test whether an object is a ContextImpl before using
 * these accessors.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.content.Context;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.io.File;

/**
 * Context field access.
 */
public class ContextFields {
    @FieldAnnotation(name = "mPackageInfo")
    public static FieldAccessor packageInfo;
    @FieldAnnotation(name = "mBasePackageName")
    private static FieldAccessor basePackageName;
    @FieldAnnotation(name = "mOpPackageName")
    private static FieldAccessor opPackageName;
    @FieldAnnotation(name = "mAttributionSource")
    private static FieldAccessor attributionSource;
    @FieldAnnotation(name = "mPackageManager")
    public static FieldAccessor packageManager;
    @FieldAnnotation(name = "mDisplayAdjustments")
    private static FieldAccessor displayAdjustments;
    @HiddenMethodAnnotation(name = "getReceiverRestrictedContext", params = {})
    public static HiddenMethod receiverRestrictedContextHandle;
    /**
     * A static method whose two parameter types are named by string, ActivityThread then
     * LoadedApk, so neither hidden type needs a compile-time reference.
     */
    @HiddenMethodWithClassAnnotation(name = "createAppContext", params = @ClassRefAnnotation(mode = 1, classNames = {"android.app.ActivityThread", "android.app.LoadedApk"}))
    private static HiddenStaticMethod createAppContextHandle;

    @FieldAnnotation(name = "mObbDir")
    private static FieldAccessor obbDir;
    @FieldAnnotation(name = "mExternalFilesDir")
    private static FieldAccessor externalFilesDir;
    @FieldAnnotation(name = "mExternalCacheDir")
    private static FieldAccessor externalCacheDir;
    @FieldAnnotation(name = "mExternalObbDirs")
    private static FieldAccessor externalObbDirs;
    @FieldAnnotation(name = "mExternalFilesDirs")
    private static FieldAccessor externalFilesDirs;
    @FieldAnnotation(name = "mExternalCacheDirs")
    private static FieldAccessor externalCacheDirs;
    @FieldAnnotation(name = "mExternalMediaDirs")
    private static FieldAccessor externalMediaDirs;
    @FieldAnnotation(name = "sSharedPrefs")
    private static FieldAccessor sharedPrefs;
    @FieldAnnotation(name = "sSharedPrefsCache")
    private static FieldAccessor sharedPrefsCache;
    @HiddenMethodAnnotation(name = "getAttributionSource", params = {})
    private static HiddenMethod attributionSourceHandle;

    // ContextImpl class reference for instance check
    public static Class contextImplClass = ClassLookup.find(ContextFields.class, "android.app.ContextImpl");

    /**
     * activityThread and appInfo become the two arguments of the static createAppContext, so
     * appInfo must be an instance matching the declared LoadedApk parameter. Returns null when the
     * method was not found.
     */
    public static Context newAppContext(Object activityThread, Object appInfo) {
        return createAppContextHandle != null ? (Context) createAppContextHandle.invoke(new Object[]{activityThread, appInfo}) : null;
    }

    public static Object getDisplayAdjustments(Context context) {
        return displayAdjustments != null ? displayAdjustments.get(context) : null;
    }

    /**
     * Overwrites the cached external files directory held in the context; when the field is
     * absent, the call is ignored.
     */
    public static void setExternalFilesDir(Context context, File path) {
        if (externalFilesDir != null) {
            externalFilesDir.set(context, path);
        }
    }

    /**
     * Writes the mAttributionSource field directly, which is a no-op when the field does not
     * exist.
     */
    public static void setAttributionSource(Context context, Object source) {
        if (attributionSource != null) {
            attributionSource.set(context, source);
        }
    }

    public static void setBasePackageName(Context context, String packageName) {
        if (basePackageName != null) {
            basePackageName.set(context, packageName);
        }
    }

    /**
     * Tests against the ContextImpl class looked up by name, so ContextWrapper subclasses such as
     * activities do not match.
     */
    public static boolean isContextImpl(Object obj) {
        return contextImplClass.isInstance(obj);
    }

    /**
     * The handle is invoked directly with no arguments and no null check, so
     * getReceiverRestrictedContext must have been resolved.
     */
    public static Context getReceiverRestrictedContext(Object context) {
        return (Context) receiverRestrictedContextHandle.invoke(context, null);
    }

    public static File getObbDir(Context context) {
        return obbDir != null ? (File) obbDir.get(context) : null;
    }

    public static void setExternalCacheDir(Context context, File path) {
        if (externalCacheDir != null) {
            externalCacheDir.set(context, path);
        }
    }

    public static void setOpPackageName(Context context, String packageName) {
        if (opPackageName != null) {
            opPackageName.set(context, packageName);
        }
    }

    public static File getExternalFilesDir(Context context) {
        return externalFilesDir != null ? (File) externalFilesDir.get(context) : null;
    }

    public static File getExternalCacheDir(Context context) {
        return externalCacheDir != null ? (File) externalCacheDir.get(context) : null;
    }

    /**
     * Returns the cached array field as it is held, or null when the field is absent or not yet
     * filled.
     */
    public static File[] getExternalObbDirs(Context context) {
        return externalObbDirs != null ? (File[]) externalObbDirs.get(context) : null;
    }

    public static File[] getExternalFilesDirs(Context context) {
        return externalFilesDirs != null ? (File[]) externalFilesDirs.get(context) : null;
    }

    public static File[] getExternalCacheDirs(Context context) {
        return externalCacheDirs != null ? (File[]) externalCacheDirs.get(context) : null;
    }

    public static File[] getExternalMediaDirs(Context context) {
        return externalMediaDirs != null ? (File[]) externalMediaDirs.get(context) : null;
    }

    // Falls back to sSharedPrefsCache when sSharedPrefs is not present
    public static java.util.Map getSharedPrefs(Context context) {
        // sSharedPrefsCache is read only when the sSharedPrefs accessor is absent, so a present
        // sSharedPrefs field holding null is returned as null without trying the cache.
        if (sharedPrefs != null) {
            return (java.util.Map) sharedPrefs.get(context);
        }
        return sharedPrefsCache != null ? (java.util.Map) sharedPrefsCache.get(context) : null;
    }

    /**
     * Reads through the hidden getter rather than the mAttributionSource field that
     * setAttributionSource writes, and returns null when that method is absent.
     */
    public static Object getAttributionSource(Context context) {
        return attributionSourceHandle != null ? attributionSourceHandle.invoke(context, null) : null;
    }
}
