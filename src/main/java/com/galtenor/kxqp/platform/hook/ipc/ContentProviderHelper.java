/*
 * Wraps the hidden IContentProvider call entry point so that one Java method works against several
 * call signatures. Each HiddenMethod field describes one known overload through its annotation.
 * The call method checks them from the richest parameter list down to the plainest, invokes the
 * first one that is not null, and maps its own seven arguments onto that overload.
 * isContentProvider tests an object against the class looked up by name.
 */
package com.galtenor.kxqp.platform.hook.ipc;

import android.os.Bundle;
import android.os.Process;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;

/**
 * android.content.IContentProvider辅助类
 */
public class ContentProviderHelper {

    @HiddenMethodAnnotation(name = "call", params = {String.class, String.class, Bundle.class})
    private static HiddenMethod callBasic;
    @HiddenMethodAnnotation(name = "call", params = {String.class, String.class, String.class, Bundle.class})
    private static HiddenMethod callWithCallingPackage;

    @HiddenMethodAnnotation(name = "call", params = {String.class, String.class, String.class, String.class, Bundle.class})
    private static HiddenMethod callWithCallingFeature;

    @HiddenMethodAnnotation(name = "call", params = {String.class, String.class, String.class, String.class, String.class, Bundle.class})
    private static HiddenMethod callWithCallingPackageAndFeature;

    @HiddenMethodWithClassAnnotation(
            name = "call",
            params = {
                    @ClassRefAnnotation(index = 1, name = "android.content.AttributionSource"),
                    @ClassRefAnnotation(types = {String.class, String.class, String.class, Bundle.class})
            }
    )
    private static HiddenMethod callWithAttributionSource;

    public static Class clazz = ClassLookup.findClass(ContentProviderHelper.class, "android.content.IContentProvider");

    /**
     * 依次尝试各个已知的call签名，找到可用的即调用
     */
    public static Bundle call(Object contentProvider, String callingPkg, String callingFeatureId, String authority, String method, String arg, Bundle extras) {
        // Checked first; the AttributionSource is built from this process's uid and callingPkg, so
        // callingFeatureId is not passed on this path.
        if (callWithAttributionSource != null) {
            return (Bundle) callWithAttributionSource.call(contentProvider, new Object[]{
                    AttributionSourceHelper.create(Process.myUid(), callingPkg), authority, method, arg, extras});
        }
        if (callWithCallingPackageAndFeature != null) {
            return (Bundle) callWithCallingPackageAndFeature.call(contentProvider, new Object[]{callingPkg, callingFeatureId, authority, method, arg, extras});
        }
        // This overload receives callingPkg, authority, method, arg and extras; callingFeatureId
        // is left out.
        if (callWithCallingFeature != null) {
            return (Bundle) callWithCallingFeature.call(contentProvider, new Object[]{callingPkg, authority, method, arg, extras});
        }
        // Here authority is dropped too, leaving callingPkg, method, arg and extras; the basic
        // form below also drops callingPkg.
        if (callWithCallingPackage != null) {
            return (Bundle) callWithCallingPackage.call(contentProvider, new Object[]{callingPkg, method, arg, extras});
        }
        if (callBasic != null) {
            return (Bundle) callBasic.call(contentProvider, new Object[]{method, arg, extras});
        }
        // Reached only when no overload resolved, so a null result can mean either that nothing
        // could be called or that the provider itself returned null.
        return null;
    }

    public static boolean isContentProvider(Object o) {
        return clazz.isInstance(o);
    }

}
