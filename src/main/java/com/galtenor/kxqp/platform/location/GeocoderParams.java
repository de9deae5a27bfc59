/*
 * Reads and writes members of the hidden android.location.GeocoderParams class through reflective
 * handles kept in static fields. Each method checks its handle first and then does nothing or
 * returns null when the handle is unavailable, so callers can use these methods on any platform
 * version without guarding each call.
 */
package com.galtenor.kxqp.platform.location;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class GeocoderParams {
    private static Class geocoderParamsClass = null;

    static {
        geocoderParamsClass = ClassLookup.lookup(GeocoderParams.class, "android.location.GeocoderParams");
    }

    @HiddenMethodAnnotation(methodName = "getClientPackage", parameterTypes = {})
    private static HiddenMethod clientPackage;
    @FieldAnnotation(name = "mPackageName")
    private static FieldAccessor packageName;


    public static String getClientPackage(Object obj) {
        if (clientPackage != null) {
            // Passes a null argument array because getClientPackage takes no parameters.
            return (String) clientPackage.invoke(obj, (Object[]) null);
        }
        return null;
    }

    public static void setPackageName(Object obj, String name) {
        if (packageName != null) {
            packageName.set(obj, name);
        }
    }

    /**
     * False when the class lookup left the field null, and also for a null obj, since
     * isInstance(null) is false.
     */
    public static boolean isGeocoderParams(Object obj) {
        return geocoderParamsClass != null && geocoderParamsClass.isInstance(obj);
    }
}
