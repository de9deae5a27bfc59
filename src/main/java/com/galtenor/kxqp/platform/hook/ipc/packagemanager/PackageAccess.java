/*
 * Gives reflective read and write access to fields of the platform's parsed-package object:
 * component lists, names, libraries, metadata, signing data and the split APK layout. Callers read
 * the public accessors directly, while the private ones are reached only through helper methods
 * that return null when the accessor itself is null. Signature reads and writes pick between two
 * storage layouts in the same order and throw if neither accessor is present.
 */
package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import android.content.pm.Signature;
import android.util.AndroidRuntimeException;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;

import java.util.List;

public class PackageAccess {
    /**
     * Runs first during static initialization; the accessor fields below have no initializers of
     * their own, so the methods see them in whatever state they hold after this call.
     */
    public static Class packageClass = ClassLookup.load(PackageAccess.class, "android.content.pm.PackageParser$Package");

    @FieldAnnotation(name = "activities")
    public static FieldAccessor activities;
    @FieldAnnotation(name = "receivers")
    public static FieldAccessor receivers;
    @FieldAnnotation(name = "services")
    public static FieldAccessor services;
    @FieldAnnotation(name = "providers")
    public static FieldAccessor providers;
    @FieldAnnotation(name = "permissions")
    public static FieldAccessor permissions;
    @FieldAnnotation(name = "permissionGroups")
    public static FieldAccessor permissionGroups;
    @FieldAnnotation(name = "requestedPermissions")
    public static FieldAccessor requestedPermissions;
    @FieldAnnotation(name = "instrumentation")
    public static FieldAccessor instrumentation;
    @FieldAnnotation(name = "packageName")
    public static FieldAccessor packageName;
    @FieldAnnotation(name = "mSharedUserId")
    public static FieldAccessor sharedUserId;
    @FieldAnnotation(name = "usesLibraries")
    public static FieldAccessor usesLibraries;
    @FieldAnnotation(name = "usesOptionalLibraries")
    public static FieldAccessor usesOptionalLibraries;
    @FieldAnnotation(name = "mAppMetaData")
    public static FieldAccessor appMetaData;

    /**
     * These private accessors are used only through the null-checking helpers below, which treat a
     * null accessor as a field the loaded class does not offer.
     */
    @FieldAnnotation(name = "usesStaticLibraries")
    private static FieldAccessor usesStaticLibraries;
    @FieldAnnotation(name = "usesStaticLibrariesVersions")
    private static FieldAccessor usesStaticLibrariesVersions;
    /**
     * Two alternative signature stores: both signature methods prefer the signing-details accessor
     * and fall back to the plain Signature array only when it is null.
     */
    @FieldAnnotation(name = "mSignatures")
    private static FieldAccessor signatures;
    @FieldAnnotation(name = "mSigningDetails")
    private static FieldAccessor signingDetails;
    @FieldAnnotation(name = "splitNames")
    private static FieldAccessor splitNamesField;
    @FieldAnnotation(name = "splitCodePaths")
    private static FieldAccessor splitCodePathsField;
    @FieldAnnotation(name = "splitFlags")
    private static FieldAccessor splitFlags;
    @FieldAnnotation(name = "baseCodePath")
    private static FieldAccessor baseCodePathField;

    /**
     * Builds a signing-details object from all three arguments when that accessor exists; in the
     * Signature-array branch only sig is stored, and pastSignatures and signingKeySetIds are not
     * used. Throws AndroidRuntimeException when both accessors are null, so a write is never
     * skipped silently.
     */
    public static void writeSignatures(Object pkg, Signature[] sig, Signature[] pastSignatures, int[] signingKeySetIds) throws IllegalAccessException {
        if (signingDetails != null) {
            Object details = SigningDetailsBuilder.build(sig, pastSignatures, signingKeySetIds);
            signingDetails.getField().set(pkg, details);
        } else if (signatures != null) {
            signatures.getField().set(pkg, sig);
        } else {
            throw new AndroidRuntimeException("writeSignatures failed!");
        }
    }

    /**
     * Uses the same priority as writeSignatures, so a value written through one layout is read
     * back through that layout; SigningDetailsReader pulls the array out of the details object.
     */
    public static Signature[] readSignatures(Object pkg) throws IllegalAccessException {
        if (signingDetails != null) {
            Object signingInfo = signingDetails.getField().get(pkg);
            return SigningDetailsReader.getSignatures(signingInfo);
        } else if (signatures != null) {
            return (Signature[]) signatures.getField().get(pkg);
        } else {
            throw new AndroidRuntimeException("readSignatures failed!");
        }
    }

    /**
     * Returns null both when the accessor is null and when the field holds null, so a null result
     * cannot tell the two apart; the same holds for every getter below.
     */
    public static List getUsesStaticLibraries(Object pkg) throws IllegalAccessException {
        if (usesStaticLibraries != null) {
            return (List) usesStaticLibraries.getField().get(pkg);
        }
        return null;
    }

    public static long[] getUsesStaticLibrariesVersions(Object pkg) throws IllegalAccessException {
        if (usesStaticLibrariesVersions != null) {
            return (long[]) usesStaticLibrariesVersions.getField().get(pkg);
        }
        return null;
    }

    /**
     * Split names, split code paths and split flags come from separate fields, so any one of them
     * can be null while the others are not.
     */
    public static String[] getSplitNames(Object pkg) throws IllegalAccessException {
        if (splitNamesField != null) {
            return (String[]) splitNamesField.getField().get(pkg);
        }
        return null;
    }

    public static String[] getSplitCodePaths(Object pkg) throws IllegalAccessException {
        if (splitCodePathsField != null) {
            return (String[]) splitCodePathsField.getField().get(pkg);
        }
        return null;
    }

    public static int[] getSplitFlags(Object pkg) throws IllegalAccessException {
        if (splitFlags != null) {
            return (int[]) splitFlags.getField().get(pkg);
        }
        return null;
    }

    public static String getBaseCodePath(Object pkg) throws IllegalAccessException {
        if (baseCodePathField != null) {
            return (String) baseCodePathField.getField().get(pkg);
        }
        return null;
    }

}
