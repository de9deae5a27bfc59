/*
 * Exposes constants of the platform's hidden download provider table by reading hidden static
 * fields of Downloads$Impl through reflective handles. Most are column names; two are integer
 * destination codes and one is the content URI. Each getter checks its own handle and reads the
 * value only when that handle exists. Callers must therefore handle a missing value for each
 * constant: null for strings and the URI, -1 for the integer codes. No getter caches its result,
 * so every call repeats the reflective read.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

import android.net.Uri;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public final class DownloadsImpl {

    /**
     * Each annotation names the hidden static field its handle stands for. The handles are
     * private, so the getters below are the only way to reach them. A handle left null makes its
     * getter report absence instead of throwing.
     */
    @FieldAnnotation(name = "COLUMN_URI")
    private static HiddenStaticField uriColumn;

    @FieldAnnotation(name = "CONTENT_URI")
    private static HiddenStaticField contentUri;

    @FieldAnnotation(name = "COLUMN_IS_VISIBLE_IN_DOWNLOADS_UI")
    private static HiddenStaticField isVisibleInDownloadsUiColumn;

    @FieldAnnotation(name = "COLUMN_DESCRIPTION")
    private static HiddenStaticField descriptionColumn;

    @FieldAnnotation(name = "COLUMN_MIME_TYPE")
    private static HiddenStaticField mimeTypeColumn;

    @FieldAnnotation(name = "COLUMN_IS_PUBLIC_API")
    private static HiddenStaticField isPublicApiColumn;

    @FieldAnnotation(name = "COLUMN_VISIBILITY")
    private static HiddenStaticField visibilityColumn;

    @FieldAnnotation(name = "COLUMN_DESTINATION")
    private static HiddenStaticField destinationColumn;
    /**
     * This field and DESTINATION_FILE_URI below are read as Integer, not String; see the two int
     * getters.
     */
    @FieldAnnotation(name = "DESTINATION_CACHE_PARTITION_PURGEABLE")
    private static HiddenStaticField destinationCachePartitionPurgeable;

    @FieldAnnotation(name = "DESTINATION_FILE_URI")
    private static HiddenStaticField destinationFileUri;

    @FieldAnnotation(name = "COLUMN_FILE_NAME_HINT")
    private static HiddenStaticField fileNameHintColumn;

    @FieldAnnotation(name = "COLUMN_DELETED")
    private static HiddenStaticField deletedColumn;

    @FieldAnnotation(name = "COLUMN_NOTIFICATION_PACKAGE")
    private static HiddenStaticField notificationPackageColumn;

    @FieldAnnotation(name = "COLUMN_NOTIFICATION_CLASS")
    private static HiddenStaticField notificationClassColumn;

    @FieldAnnotation(name = "COLUMN_NOTIFICATION_EXTRAS")
    private static HiddenStaticField notificationExtrasColumn;

    @FieldAnnotation(name = "COLUMN_COOKIE_DATA")
    private static HiddenStaticField cookieDataColumn;

    @FieldAnnotation(name = "COLUMN_REFERER")
    private static HiddenStaticField refererColumn;

    @FieldAnnotation(name = "COLUMN_ALLOWED_NETWORK_TYPES")
    private static HiddenStaticField allowedNetworkTypesColumn;

    @FieldAnnotation(name = "COLUMN_ALLOW_ROAMING")
    private static HiddenStaticField allowRoamingColumn;

    @FieldAnnotation(name = "COLUMN_MEDIA_SCANNED")
    private static HiddenStaticField mediaScannedColumn;

    @FieldAnnotation(name = "COLUMN_TITLE")
    private static HiddenStaticField titleColumn;

    /**
     * Resolved by its binary name, with $ separating the nested Impl class from Downloads.
     */
    public static Class downloadsImplClass = ClassLookup.loadByName(DownloadsImpl.class, "android.provider.Downloads$Impl");

    /**
     * Casts the raw field value to String. A value of another type makes the cast throw
     * ClassCastException, while a null value passes through as null. Every string getter below
     * follows the same pattern.
     */
    public static String getAllowedNetworkTypesColumn() {
        if (allowedNetworkTypesColumn != null) {
            return (String) allowedNetworkTypesColumn.get();
        }

        return null;
    }

    public static String getAllowRoamingColumn() {
        if (allowRoamingColumn != null) {
            return (String) allowRoamingColumn.get();
        }

        return null;
    }

    public static String getDeletedColumn() {
        if (deletedColumn != null) {
            return (String) deletedColumn.get();
        }
        return null;
    }


    public static String getDescriptionColumn() {
        if (descriptionColumn != null) {
            return (String) descriptionColumn.get();
        }
        return null;
    }

    public static String getDestinationColumn() {
        if (destinationColumn != null) {
            return (String) destinationColumn.get();
        }
        return null;
    }

    public static String getFileNameHintColumn() {
        if (fileNameHintColumn != null) {
            return (String) fileNameHintColumn.get();
        }
        return null;
    }

    public static String getIsPublicApiColumn() {
        if (isPublicApiColumn != null) {
            return (String) isPublicApiColumn.get();
        }
        return null;
    }

    public static String getIsVisibleInDownloadsUiColumn() {
        if (isVisibleInDownloadsUiColumn != null) {
            return (String) isVisibleInDownloadsUiColumn.get();
        }
        return null;
    }

    public static String getMediaScannedColumn() {
        if (mediaScannedColumn != null) {
            return (String) mediaScannedColumn.get();
        }
        return null;
    }

    public static String getMimeTypeColumn() {
        if (mimeTypeColumn != null) {
            return (String) mimeTypeColumn.get();
        }
        return null;
    }

    public static String getTitleColumn() {
        if (titleColumn != null) {
            return (String) titleColumn.get();
        }
        return null;
    }

    /**
     * Reads COLUMN_URI, a column name, not the provider URI; getContentUri reads CONTENT_URI.
     */
    public static String getUriColumn() {
        if (uriColumn != null) {
            return (String) uriColumn.get();
        }
        return null;
    }

    public static String getVisibilityColumn() {
        if (visibilityColumn != null) {
            return (String) visibilityColumn.get();
        }
        return null;
    }

    public static String getCookieDataColumn() {
        if (cookieDataColumn != null) {
            return (String) cookieDataColumn.get();
        }
        return null;
    }

    public static String getRefererColumn() {
        if (refererColumn != null) {
            return (String) refererColumn.get();
        }
        return null;
    }

    public static String getNotificationPackageColumn() {
        if (notificationPackageColumn != null) {
            return (String) notificationPackageColumn.get();
        }
        return null;
    }

    public static String getNotificationClassColumn() {
        if (notificationClassColumn != null) {
            return (String) notificationClassColumn.get();
        }
        return null;
    }

    public static String getNotificationExtrasColumn() {
        if (notificationExtrasColumn != null) {
            return (String) notificationExtrasColumn.get();
        }
        return null;
    }

    /**
     * Unboxes the Integer read from the field. A missing handle yields -1, so callers should not
     * treat -1 as a real destination code. If the field itself reads as null, the intValue call
     * throws NullPointerException.
     */
    public static int getDestinationFileUri() {
        if (destinationFileUri != null) {
            return ((Integer) destinationFileUri.get()).intValue();
        }
        return -1;
    }

    /**
     * Same pattern as getDestinationFileUri: -1 when the handle is missing, the unboxed Integer
     * otherwise.
     */
    public static int getDestinationCachePartitionPurgeable() {
        if (destinationCachePartitionPurgeable != null) {
            return ((Integer) destinationCachePartitionPurgeable.get()).intValue();
        }
        return -1;
    }

    /**
     * Returns the provider's content URI as an android.net.Uri, or null when the handle is
     * missing, so callers must check for null before using it.
     */
    public static Uri getContentUri() {
        if (contentUri != null) {
            return (Uri) contentUri.get();
        }
        return null;
    }

}
