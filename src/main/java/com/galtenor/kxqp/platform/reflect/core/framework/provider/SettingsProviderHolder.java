/*
 * Reads and writes the mContentProvider field of a Settings$ContentProviderHolder object through a
 * reflective field accessor, and tests whether an object is such a holder.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class SettingsProviderHolder {

    @FieldAnnotation(name = "mContentProvider")
    private static FieldAccessor contentProviderField;

    private static final String contentProviderHolderName = SettingsHelper.settingsName
            + "$ContentProviderHolder";

    private static Class contentProviderHolderClass = ClassLookup.loadByName(SettingsProviderHolder.class,
            contentProviderHolderName);

    /**
     * No-op when the accessor is missing. Callers should check isContentProviderHolder first, as
     * SettingsNameValueCache does.
     */
    public static void setContentProvider(Object target, Object value) {
        if (contentProviderField != null) {
            contentProviderField.set(target, value);
        }
    }

    /**
     * Class.isInstance returns false for null, so a null target gives false. A failed class lookup
     * also gives false, which makes SettingsNameValueCache skip the holder path.
     */
    public static boolean isContentProviderHolder(Object target) {
        if (contentProviderHolderClass != null) {
            return contentProviderHolderClass.isInstance(target);
        }
        return false;
    }

    public static Object getContentProvider(Object target) {
        if (contentProviderField != null) {
            return contentProviderField.get(target);
        }

        return null;
    }

}
