/*
 * Reaches into LoadedApk, or the older ActivityThread$PackageInfo, through reflective accessors.
 * It uses the current ActivityThread's package map from ActivityThreadRef to find per-package
 * state. findApplication looks up one package by name and reads its Application, and findReceiver
 * scans every live package's receiver registry for a matching dispatcher. The remaining helpers
 * read or write single fields or call hidden methods, returning null or doing nothing when a
 * member could not be resolved. getResources tries a no-argument getResources first and otherwise
 * a variant that also takes the current ActivityThread.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.app.Application;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.res.Resources;
import android.text.TextUtils;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class LoadedApkRef {

    public static Class loadedApkClass = ClassLookup.findClass(LoadedApkRef.class, "android.app.LoadedApk");

    // Fall back to the class name used on older platforms
    static {
        // Runs after the field initializer, so the newer class name is kept whenever it resolves.
        if (loadedApkClass == null)
            loadedApkClass = ClassLookup.findClass(LoadedApkRef.class, "android.app.ActivityThread$PackageInfo");
    }

    @FieldAnnotation(name = "mReceivers")
    public static FieldAccessor receiversField;

    @FieldAnnotation(name = "mApplication")
    public static FieldAccessor applicationField;

    @HiddenMethodAnnotation(name = "makeApplication", parameterTypes = {boolean.class, Instrumentation.class})
    public static HiddenMethod makeApplicationMethod;

    @FieldAnnotation(name = "mApplicationInfo")
    public static FieldAccessor applicationInfoField;

    @FieldAnnotation(name = "mDataDir")
    public static FieldAccessor dataDirField;

    @FieldAnnotation(name = "mDataDirFile")
    public static FieldAccessor dataDirFileField;

    @FieldAnnotation(name = "mAppDir")
    public static FieldAccessor appDirField;

    @FieldAnnotation(name = "mCompatibilityInfo")
    private static FieldAccessor compatibilityInfoField;

    @FieldAnnotation(name = "mDisplayAdjustments")
    private static FieldAccessor displayAdjustmentsField;

    @HiddenMethodAnnotation(name = "getResources", parameterTypes = {})
    private static HiddenMethod getResourcesMethod;

    /**
     * This second getResources handle is tried only when the no-argument one is missing.
     */
    @HiddenMethodWithClassAnnotation(name = "getResources", parameter = @ClassRefAnnotation(index = 1, className = "android.app.ActivityThread"))
    private static HiddenMethod getResourcesWithActivityThreadMethod;

    @FieldAnnotation(name = "mReceiverResource")
    private static FieldAccessor receiverResourceField;

    @FieldAnnotation(name = "mClassLoader")
    public static FieldAccessor classLoaderField;

    @HiddenMethodAnnotation(name = "getClassLoader", parameterTypes = {})
    public static HiddenMethod getClassLoaderMethod;

    @HiddenMethodAnnotation(name = "getDataDirFile", parameterTypes = {})
    public static HiddenMethod getDataDirFileMethod;

    /**
     * Returns null for a null or empty name, for a package absent from the map, and for an entry
     * whose weak reference is null or already cleared. Otherwise it returns whatever the
     * LoadedApk's application field holds.
     */
    public static Application findApplication(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        Object activityThread = ActivityThreadRef.currentActivityThread();
        // The map is keyed by package name, and its values are weak references to LoadedApk
        // objects.
        Map packages = (Map) ActivityThreadRef.packagesField.get(activityThread);

        if (!packages.containsKey(packageName)) {
            return null;
        }

        WeakReference wr = (WeakReference) packages.get(packageName);
        if (wr != null) {
            Object loadedApk = wr.get();
            if (loadedApk != null) {
                return (Application) applicationField.get(loadedApk);
            }
        }
        return null;
    }

    // Searches every loaded package for the registered dispatcher, matching either the receiver itself
    // or the object the dispatcher returns from its owner method
    public static Object findReceiver(BroadcastReceiver receiver, Object intentReceiver) {
        // With both arguments null there is nothing to match, so the scan is skipped.
        if (receiver == null && intentReceiver == null) {
            return null;
        }

        Object activityThread = ActivityThreadRef.currentActivityThread();
        // Each weak reference is dereferenced into a list of strong references before the search.
        // Cleared entries are skipped, and the listed objects cannot be collected while the scan
        // runs.
        Iterator it = ((Map)ActivityThreadRef.packagesField.get(activityThread)).values().iterator();
        ArrayList<Object> loadedApks = new ArrayList<>();
        while (it.hasNext()) {
            WeakReference wr = (WeakReference) it.next();
            if (wr.get() != null) {
                loadedApks.add(wr.get());
            }
        }

        for (Object loadedApk : loadedApks) {
            // Each registry maps an outer key to an inner map whose keys are receivers and whose
            // values are dispatchers.
            Map map = (Map) receiversField.get(loadedApk);

            Object result = null;

            // Iterates while holding the registry map's monitor, so the scan does not overlap
            // other code that locks the same map.
            synchronized (map) {
                Iterator<Map.Entry> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    Map receivers = (Map) entry.getValue();
                    // An outer entry with a null inner map has nothing to search and is skipped.
                    if (receivers == null) {
                        continue;
                    }
                    // A non-null receiver is matched by key only. intentReceiver is compared only when
                    // receiver is null.
                    if (receiver != null) {
                        // The first inner map holding this receiver wins. For example, a receiver
                        // registered under two outer keys yields the dispatcher from whichever
                        // entry the iteration reaches first.
                        result = receivers.get(receiver);
                        if (result != null) {
                            return result;
                        }
                    } else {
                        if (intentReceiver != null) {
                            Iterator<Map.Entry> dispatchers = receivers.entrySet().iterator();
                            while (dispatchers.hasNext()) {
                                result = dispatchers.next().getValue();
                                // This is an identity check: a dispatcher matches only if its
                                // owner call returns the very same intentReceiver object.
                                if (result != null && ReceiverRef.ownerMethod.invoke(result, (Object[]) null) == intentReceiver) {
                                    return result;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when no live package holds a match.
        return null;
    }

    public static Object getCompatibilityInfo(Object loadedApk) {
        return compatibilityInfoField != null ? compatibilityInfoField.get(loadedApk) : null;
    }

    /**
     * Replaces the compatibility info on the given object in place, and does nothing when the
     * field is unavailable.
     */
    public static void setCompatibilityInfo(Object loadedApk, Object compatibilityInfo) {
        if (compatibilityInfoField != null) {
            compatibilityInfoField.set(loadedApk, compatibilityInfo);
        }
    }

    public static Object getDisplayAdjustments(Object loadedApk) {
        return displayAdjustmentsField != null ? displayAdjustmentsField.get(loadedApk) : null;
    }

    /**
     * Returns null for a null loadedApk or when neither getResources variant resolved. The
     * no-argument variant takes precedence.
     */
    public static Resources getResources(Object loadedApk) {
        Resources resources = null;
        if (loadedApk != null) {
            if (getResourcesMethod != null) {
                resources = (Resources) getResourcesMethod.invoke(loadedApk, (Object[]) null);
            } else if (getResourcesWithActivityThreadMethod != null) {
                // The fallback variant receives the current ActivityThread as its argument.
                Object activityThread = ActivityThreadRef.currentActivityThread();
                resources = (Resources) getResourcesWithActivityThreadMethod.invoke(loadedApk, activityThread);
            }
        }
        return resources;
    }

    public static Object getReceiverResource(Object loadedApk) {
        return receiverResourceField != null ? receiverResourceField.get(loadedApk) : null;
    }

    /**
     * Uses the hidden getClassLoader method rather than classLoaderField. Returns null when that
     * method is unavailable.
     */
    public static ClassLoader getClassLoader(Object loadedApk) {
        return getClassLoaderMethod != null ? (ClassLoader) getClassLoaderMethod.invoke(loadedApk) : null;
    }
}
