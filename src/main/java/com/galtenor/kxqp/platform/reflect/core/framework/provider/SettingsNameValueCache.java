/*
 * Reads and replaces the content provider held by a Settings$NameValueCache instance. It copes
 * with two layouts: a direct mContentProvider field, or an mProviderHolder field whose holder
 * object owns the provider. The second layout is delegated to SettingsProviderHolder, which checks
 * the holder's type before touching its field.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class SettingsNameValueCache {
    @FieldAnnotation(name = "mContentProvider")
    private static FieldAccessor contentProviderField;

    @FieldAnnotation(name = "mProviderHolder")
    private static FieldAccessor providerHolderField;

    private static final String nameValueCacheName = SettingsHelper.settingsName + "$NameValueCache";

    public static Class nameValueCacheClass = ClassLookup.loadByName(SettingsNameValueCache.class, nameValueCacheName);

    /**
     * target must be a NameValueCache instance. Returns null when neither accessor is bound, or
     * when the holder is not a ContentProviderHolder, which includes a null holder.
     */
    public static Object getValue(Object target) {
        // Uses mContentProvider directly when present, otherwise goes through mProviderHolder.
        if (contentProviderField != null) {
            return contentProviderField.get(target);
        }

        if (providerHolderField != null) {
            Object holder = providerHolderField.get(target);
            if (SettingsProviderHolder.isContentProviderHolder(holder)) {
                return SettingsProviderHolder.getContentProvider(holder);
            }
        }

        return null;
    }

    /**
     * Mirrors getValue. When no accessor applies or the holder check fails, the call silently
     * changes nothing.
     */
    public static void setValue(Object target, Object value) {

        if (contentProviderField != null) {
            contentProviderField.set(target, value);
        } else if (providerHolderField != null) {
            Object holder = providerHolderField.get(target);
            if (SettingsProviderHolder.isContentProviderHolder(holder)) {
                SettingsProviderHolder.setContentProvider(holder, value);
            }
        }
    }
}
