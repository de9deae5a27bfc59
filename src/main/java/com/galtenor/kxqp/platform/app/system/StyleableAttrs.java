/*
 * Reads static values from com.android.internal.R$styleable: the int[] attribute sets for Window,
 * SyncAdapter and AccountAuthenticator, and the int indexes of single attributes within them. The
 * array getters return null and the index getters return -1 when their field handle is null, so
 * callers must check before indexing into a TypedArray. The Window entries have no getters and are
 * read straight from the public fields. The four private handles are reachable only through their
 * getters.
 */
package com.galtenor.kxqp.platform.app.system;

import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class StyleableAttrs {
    public static Class styleableClass = com.galtenor.kxqp.platform.reflect.core.ClassLookup.findClass(
            StyleableAttrs.class, "com.android.internal.R$styleable"
    );

    /**
     * The Window array and its three index fields are read directly by callers; no getter wraps
     * them here.
     */
    @FieldAnnotation(name = "Window")
    public static HiddenStaticField windowStyleable;

    @FieldAnnotation(name = "Window_windowIsTranslucent")
    public static HiddenStaticField windowTranslucentAttr;

    @FieldAnnotation(name = "Window_windowIsFloating")
    public static HiddenStaticField windowFloatingAttr;

    @FieldAnnotation(name = "Window_windowShowWallpaper")
    public static HiddenStaticField windowShowWallpaperAttr;

    /**
     * Attribute array for SyncAdapter. By the R.styleable convention, each SyncAdapter_ field
     * below holds a position in this array, not an attribute id.
     */
    @FieldAnnotation(name = "SyncAdapter")
    public static HiddenStaticField syncAdapterStyleable;

    @FieldAnnotation(name = "SyncAdapter_contentAuthority")
    public static HiddenStaticField syncContentAuthorityAttr;

    @FieldAnnotation(name = "SyncAdapter_accountType")
    public static HiddenStaticField syncAccountTypeAttr;

    @FieldAnnotation(name = "SyncAdapter_userVisible")
    public static HiddenStaticField syncUserVisibleAttr;

    @FieldAnnotation(name = "SyncAdapter_supportsUploading")
    public static HiddenStaticField syncSupportsUploadingAttr;

    /**
     * Attribute array for AccountAuthenticator; the AccountAuthenticator_ fields are positions
     * within it.
     */
    @FieldAnnotation(name = "AccountAuthenticator")
    public static HiddenStaticField accountAuthenticatorStyleable;

    @FieldAnnotation(name = "AccountAuthenticator_accountType")
    public static HiddenStaticField authAccountTypeAttr;

    @FieldAnnotation(name = "AccountAuthenticator_label")
    public static HiddenStaticField authLabelAttr;

    @FieldAnnotation(name = "AccountAuthenticator_icon")
    public static HiddenStaticField authIconAttr;

    @FieldAnnotation(name = "AccountAuthenticator_smallIcon")
    public static HiddenStaticField authSmallIconAttr;

    @FieldAnnotation(name = "AccountAuthenticator_accountPreferences")
    public static HiddenStaticField authAccountPreferencesAttr;

    /**
     * These four handles are private; each is read only through its getter, which returns -1 when
     * the handle is null.
     */
    @FieldAnnotation(name = "SyncAdapter_isAlwaysSyncable")
    private static HiddenStaticField syncIsAlwaysSyncableAttr;

    @FieldAnnotation(name = "SyncAdapter_allowParallelSyncs")
    private static HiddenStaticField syncAllowParallelSyncsAttr;

    @FieldAnnotation(name = "SyncAdapter_settingsActivity")
    private static HiddenStaticField syncSettingsActivityAttr;

    @FieldAnnotation(name = "AccountAuthenticator_customTokens")
    private static HiddenStaticField authCustomTokensAttr;

    /**
     * Returns the array exactly as read from the static field, or null when the handle is missing.
     */
    public static int[] getSyncAdapterAttrs() {
        return syncAdapterStyleable != null ? (int[]) syncAdapterStyleable.get() : null;
    }

    public static int getSyncContentAuthority() {
        // A valid styleable index is 0 or more, so -1 can only mean the field was not found. The
        // Integer read from the static field is unboxed here.
        return syncContentAuthorityAttr != null ? ((Integer) syncContentAuthorityAttr.get()).intValue() : -1;
    }

    public static int getSyncAccountType() {
        return syncAccountTypeAttr != null ? ((Integer) syncAccountTypeAttr.get()).intValue() : -1;
    }

    public static int getSyncUserVisible() {
        return syncUserVisibleAttr != null ? ((Integer) syncUserVisibleAttr.get()).intValue() : -1;
    }

    public static int getSyncSupportsUploading() {
        return syncSupportsUploadingAttr != null ? ((Integer) syncSupportsUploadingAttr.get()).intValue() : -1;
    }

    /**
     * Same pattern as the public index getters, over one of the private handles.
     */
    public static int getSyncIsAlwaysSyncable() {
        return syncIsAlwaysSyncableAttr != null ? ((Integer) syncIsAlwaysSyncableAttr.get()).intValue() : -1;
    }

    public static int getSyncAllowParallelSyncs() {
        return syncAllowParallelSyncsAttr != null ? ((Integer) syncAllowParallelSyncsAttr.get()).intValue() : -1;
    }

    public static int getSyncSettingsActivity() {
        return syncSettingsActivityAttr != null ? ((Integer) syncSettingsActivityAttr.get()).intValue() : -1;
    }

    /**
     * Returns the AccountAuthenticator array, or null; the auth index getters below point into it.
     */
    public static int[] getAccountAuthenticatorAttrs() {
        return accountAuthenticatorStyleable != null ? (int[]) accountAuthenticatorStyleable.get() : null;
    }

    public static int getAuthAccountType() {
        return authAccountTypeAttr != null ? ((Integer) authAccountTypeAttr.get()).intValue() : -1;
    }

    public static int getAuthLabel() {
        return authLabelAttr != null ? ((Integer) authLabelAttr.get()).intValue() : -1;
    }

    public static int getAuthIcon() {
        return authIconAttr != null ? ((Integer) authIconAttr.get()).intValue() : -1;
    }

    public static int getAuthSmallIcon() {
        return authSmallIconAttr != null ? ((Integer) authSmallIconAttr.get()).intValue() : -1;
    }

    public static int getAuthAccountPreferences() {
        return authAccountPreferencesAttr != null ? ((Integer) authAccountPreferencesAttr.get()).intValue() : -1;
    }

    /**
     * A result of -1 means the field handle is missing.
     */
    public static int getAuthCustomTokens() {
        return authCustomTokensAttr != null ? ((Integer) authCustomTokensAttr.get()).intValue() : -1;
    }
}
