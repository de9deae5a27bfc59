/*
 * Wraps hidden fields of android.location.LocationRequest behind static reflective accessors,
 * letting callers read or rewrite a request's provider, work source, app-ops flag and interval.
 * Every accessor is checked for null first, so an unavailable field turns a write into a no-op and
 * a read into null or 0. Callers can use isLocationRequest to confirm an object's type before
 * passing it to the other methods.
 */
package com.galtenor.kxqp.platform.location;

import android.os.WorkSource;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class LocationRequest {
    private static Class requestClass = null;

    static {
        requestClass = ClassLookup.lookup(LocationRequest.class, "android.location.LocationRequest");
    }

    @FieldAnnotation(name = "mProvider")
    private static FieldAccessor provider;
    @FieldAnnotation(name = "mWorkSource")
    private static FieldAccessor workSource;
    @FieldAnnotation(name = "mHideFromAppOps")
    private static FieldAccessor hideFromAppOps;
    @FieldAnnotation(name = "mInterval")
    private static FieldAccessor interval;
    @FieldAnnotation(name = "mIntervalMillis")
    private static FieldAccessor intervalMillis;

    public static Class getRequestClass() {
        return requestClass;
    }

    public static void setWorkSource(Object obj, WorkSource ws) {
        if (workSource != null) {
            workSource.set(obj, ws);
        }
    }

    /**
     * Shares the provider accessor with getProvider, so a value set here is the one getProvider
     * reads back.
     */
    public static void setProvider(Object obj, String providerName) {
        if (provider != null) {
            provider.set(obj, providerName);
        }
    }

    public static boolean isLocationRequest(Object obj) {
        return requestClass != null && requestClass.isInstance(obj);
    }

    public static void clearHideFromAppOps(Object obj) {
        if (hideFromAppOps != null) {
            hideFromAppOps.set(obj, false);
        }
    }

    public static String getProvider(Object obj) {
        if (provider != null) {
            return (String) provider.get(obj);
        }
        return null;
    }

    /**
     * Prefers mInterval over mIntervalMillis; for example, with no mInterval accessor and
     * mIntervalMillis holding 5000 it returns 5000, and with neither accessor it returns 0.
     */
    public static long getInterval(Object obj) {
        if (interval != null) {
            return (long) interval.get(obj);
        }
        if (intervalMillis != null) {
            return (long) intervalMillis.get(obj);
        }
        return 0;
    }
}
