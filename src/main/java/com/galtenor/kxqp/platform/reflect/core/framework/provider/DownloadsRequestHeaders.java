/*
 * Reads the hidden INSERT_KEY_PREFIX string constant from the download provider's nested
 * request-headers class, returning null when its field handle is missing.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class DownloadsRequestHeaders {

    @FieldAnnotation(name = "INSERT_KEY_PREFIX")
    private static HiddenStaticField insertKeyPrefix;

    private static Class requestHeadersClass = ClassLookup.loadByName(DownloadsRequestHeaders.class,
            "android.provider.Downloads$Impl$RequestHeaders");

    /**
     * Null here means the handle was not bound, not that the prefix is empty.
     */
    public static String getInsertKeyPrefix() {
        if (insertKeyPrefix != null) {
            return (String) insertKeyPrefix.get();
        }
        return null;
    }
}
