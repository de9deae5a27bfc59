package com.galtenor.kxqp.platform.app.system;

import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

/**
 * Holds the hidden R$styleable entries. Fields named without an underscore are int[] attribute
 * arrays. Fields named Parent_attr hold an Integer index into that parent's array, which matches
 * TypedArray positions after obtainStyledAttributes with the array.
 */
public class StyleableAttrs {
    public static Class styleableClass = com.galtenor.kxqp.platform.reflect.core.ClassLookup.findClass(
            StyleableAttrs.class, "com.android.internal.R$styleable"
    );

    @FieldAnnotation(a = "Window")
    public static HiddenStaticField windowStyleable;

    @FieldAnnotation(a = "Window_windowIsTranslucent")
    public static HiddenStaticField windowTranslucentAttr;

    @FieldAnnotation(a = "Window_windowIsFloating")
    public static HiddenStaticField windowFloatingAttr;

    @FieldAnnotation(a = "Window_windowShowWallpaper")
    public static HiddenStaticField windowShowWallpaperAttr;

    @FieldAnnotation(a = "SyncAdapter")
    public static HiddenStaticField syncAdapterStyleable;

    @FieldAnnotation(a = "SyncAdapter_contentAuthority")
    public static HiddenStaticField syncContentAuthorityAttr;

    @FieldAnnotation(a = "SyncAdapter_accountType")
    public static HiddenStaticField syncAccountTypeAttr;

    @FieldAnnotation(a = "SyncAdapter_userVisible")
    public static HiddenStaticField syncUserVisibleAttr;

    @FieldAnnotation(a = "SyncAdapter_supportsUploading")
    public static HiddenStaticField syncSupportsUploadingAttr;

    @FieldAnnotation(a = "AccountAuthenticator")
    public static HiddenStaticField accountAuthenticatorStyleable;

    @FieldAnnotation(a = "AccountAuthenticator_accountType")
    public static HiddenStaticField authAccountTypeAttr;

    @FieldAnnotation(a = "AccountAuthenticator_label")
    public static HiddenStaticField authLabelAttr;

    @FieldAnnotation(a = "AccountAuthenticator_icon")
    public static HiddenStaticField authIconAttr;

    @FieldAnnotation(a = "AccountAuthenticator_smallIcon")
    public static HiddenStaticField authSmallIconAttr;

    @FieldAnnotation(a = "AccountAuthenticator_accountPreferences")
    public static HiddenStaticField authAccountPreferencesAttr;

    /**
     * These four are private. They can only be read through their getters, unlike the public
     * fields above, which callers may read directly without a null check.
     */
    @FieldAnnotation(a = "SyncAdapter_isAlwaysSyncable")
    private static HiddenStaticField syncIsAlwaysSyncableAttr;

    @FieldAnnotation(a = "SyncAdapter_allowParallelSyncs")
    private static HiddenStaticField syncAllowParallelSyncsAttr;

    @FieldAnnotation(a = "SyncAdapter_settingsActivity")
    private static HiddenStaticField syncSettingsActivityAttr;

    @FieldAnnotation(a = "AccountAuthenticator_customTokens")
    private static HiddenStaticField authCustomTokensAttr;

    /**
     * Returns null when the SyncAdapter array is unbound. Callers must check for null before
     * obtaining attributes.
     */
    public static int[] getSyncAdapterAttrs() {
        return syncAdapterStyleable != null ? (int[]) syncAdapterStyleable.get() : null;
    }

    /**
     * Every index getter returns -1 when its field is unbound. Since -1 is never a valid array
     * position, test for it before indexing.
     */
    public static int getSyncContentAuthority() {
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
     * Returns null when unbound. The Auth getters below index into this array.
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

    public static int getAuthCustomTokens() {
        return authCustomTokensAttr != null ? ((Integer) authCustomTokensAttr.get()).intValue() : -1;
    }
}
