/*
 * Adjusts fields of android.location.Location instances through reflective field accessors, and
 * skips any write whose accessor is unavailable.
 */
package com.galtenor.kxqp.platform.location;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class Location2 {
    private static Class locationClass = null;

    static {
        locationClass = ClassLookup.lookup(Location2.class, "android.location.Location");
    }

    @FieldAnnotation(name = "mIsFromMockProvider")
    private static FieldAccessor isFromMockProvider;
    @FieldAnnotation(name = "mElapsedRealtimeNanos")
    private static FieldAccessor elapsedRealtimeNanos;
    @FieldAnnotation(name = "mElapsedRealtimeNs")
    private static FieldAccessor elapsedRealtimeNs;

    public static void clearMockProvider(Object obj) {
        if (isFromMockProvider != null) {
            // Writes false to mIsFromMockProvider; nothing happens when that accessor is null.
            isFromMockProvider.set(obj, false);
        }
    }

    /**
     * Tries mElapsedRealtimeNanos first and falls back to mElapsedRealtimeNs, so at most one field
     * is written; if both accessors are null the object is left unchanged.
     */
    public static void setElapsedRealtimeNanos(Object obj, long nanos) {
        if (elapsedRealtimeNanos != null) {
            elapsedRealtimeNanos.set(obj, nanos);
        } else if (elapsedRealtimeNs != null) {
            elapsedRealtimeNs.set(obj, nanos);
        }
    }

}
