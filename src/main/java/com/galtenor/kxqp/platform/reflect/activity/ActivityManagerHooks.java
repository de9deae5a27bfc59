/*
 * Wraps hidden IActivityManager methods whose parameter lists differ between platform releases. It
 * holds one HiddenMethod handle per known signature in static fields, each annotated with a method
 * name and parameter types. Each public wrapper tries the handles for one method in a fixed order
 * and calls the first non-null one, filling any extra parameters with fixed defaults. Callers can
 * therefore pass one argument set whatever signature is present. Wrappers either take the manager
 * instance as an argument or fetch it by invoking ServiceManagerHolder.getDefaultHandle with a
 * null receiver.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.app.IServiceConnection;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.galtenor.kxqp.platform.device.AbiConfig;
import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;

import java.util.List;

/**
 * ActivityManager (IActivityManager) hidden API.
 */
public class ActivityManagerHooks {
    @HiddenMethodAnnotation(name = "unbindService", params = IServiceConnection.class)
    public static HiddenMethod unbindServiceHandle;

    @HiddenMethodAnnotation(name = "getTaskForActivity", params = {IBinder.class, boolean.class})
    public static HiddenMethod getTaskForActivityHandle;

    @HiddenMethodAnnotation(name = "setRequestedOrientation", params = {IBinder.class, int.class})
    public static HiddenMethod setRequestedOrientationHandle;

    /**
     * The first parameter type is given by class name rather than by class literal, so
     * IApplicationThread needs no compile-time reference here; the second parameter is a List.
     */
    @HiddenMethodWithClassAnnotation(name = "publishContentProviders", params = {
        @ClassRefAnnotation(mode = 1, classNames = "android.app.IApplicationThread"),
        @ClassRefAnnotation(classes = List.class)})
    public static HiddenMethod publishContentProvidersHandle;

    // 6-param bindService
    @HiddenMethodWithClassAnnotation(name = "bindService", params = {
        @ClassRefAnnotation(mode = 1, classNames = "android.app.IApplicationThread"),
        @ClassRefAnnotation(classes = {IBinder.class, Intent.class, String.class, IServiceConnection.class, int.class})})
    private static HiddenMethod bindServiceLegacyHandle;

    // 7-param bindService: extra int at end
    @HiddenMethodWithClassAnnotation(name = "bindService", params = {
        @ClassRefAnnotation(mode = 1, classNames = "android.app.IApplicationThread"),
        @ClassRefAnnotation(classes = {IBinder.class, Intent.class, String.class, IServiceConnection.class, int.class, int.class})})
    private static HiddenMethod bindServiceWithIntHandle;

    // 8-param bindService with String
    @HiddenMethodWithClassAnnotation(name = "bindService", params = {
        @ClassRefAnnotation(mode = 1, classNames = "android.app.IApplicationThread"),
        @ClassRefAnnotation(classes = {IBinder.class, Intent.class, String.class, IServiceConnection.class, int.class, String.class, int.class})})
    private static HiddenMethod bindServiceWithStringHandle;

    // 8-param bindService (long flags variant)
    @HiddenMethodWithClassAnnotation(name = "bindService", params = {
        @ClassRefAnnotation(mode = 1, classNames = "android.app.IApplicationThread"),
        @ClassRefAnnotation(classes = {IBinder.class, Intent.class, String.class, IServiceConnection.class, long.class, String.class, int.class})})
    private static HiddenMethod bindServiceWithLongHandle;

    @HiddenMethodAnnotation(name = "finishReceiver", params = {IBinder.class, int.class, String.class, Bundle.class, boolean.class})
    private static HiddenMethod finishReceiverHandle;

    // finishReceiver 6-param variant
    @HiddenMethodAnnotation(name = "finishReceiver", params = {IBinder.class, int.class, String.class, Bundle.class, boolean.class, int.class})
    private static HiddenMethod finishReceiverWithFlagsHandle;

    @HiddenMethodAnnotation(name = "moveTaskToFront", params = int.class)
    private static HiddenMethod moveTaskToFrontSimpleHandle;

    @HiddenMethodAnnotation(name = "moveTaskToFront", params = {int.class, int.class})
    private static HiddenMethod moveTaskToFrontWithIntHandle;

    @HiddenMethodAnnotation(name = "moveTaskToFront", params = {int.class, int.class, Bundle.class})
    private static HiddenMethod moveTaskToFrontWithBundleHandle;

    // finishActivity 3-param (simple)
    @HiddenMethodAnnotation(name = "finishActivity", params = {IBinder.class, int.class, Intent.class})
    private static HiddenMethod finishActivityHandle;

    // finishActivity 4-param with boolean
    @HiddenMethodAnnotation(name = "finishActivity", params = {IBinder.class, int.class, Intent.class, boolean.class})
    private static HiddenMethod finishActivityWithBooleanHandle;

    // finishActivity 4-param with int
    @HiddenMethodAnnotation(name = "finishActivity", params = {IBinder.class, int.class, Intent.class, int.class})
    private static HiddenMethod finishActivityWithIntHandle;

    // setTaskResizeable
    @HiddenMethodAnnotation(name = "setTaskResizeable", params = {int.class, int.class})
    private static HiddenMethod setTaskResizeableHandle;


    /**
     * The IActivityManager class is looked up by name; isActivityManager tests objects against it.
     */
    public static Class activityManagerClass = ClassLookup.find(ActivityManagerHooks.class, "android.app.IActivityManager");


    /**
     * Fetches the manager through the default handle and passes false for the boolean second
     * argument; the Integer result is unboxed to int.
     */
    public static int getTaskForActivity(IBinder token) {
        Object singleton = ServiceManagerHolder.getDefaultHandle.invoke(null);
        return (Integer) getTaskForActivityHandle.invoke(singleton, new Object[]{token, false});
    }

    /**
     * Tries the three finishActivity signatures in declaration order: the 3-parameter form, then
     * the form with a trailing boolean set to false, then the form with a trailing int set to 0.
     * Returns Boolean.FALSE when none is resolved, so a false result can also mean that no
     * signature exists.
     */
    public static Boolean finishActivityWithIndex(Object am, IBinder token, int resultCode, Intent resultData) {
        if (finishActivityHandle != null) {
            return (Boolean) finishActivityHandle.invoke(am, new Object[]{token, resultCode, resultData});
        } else if (finishActivityWithBooleanHandle != null) {
            return (Boolean) finishActivityWithBooleanHandle.invoke(am, new Object[]{token, resultCode, resultData, false});
        } else if (finishActivityWithIntHandle != null) {
            return (Boolean) finishActivityWithIntHandle.invoke(am, new Object[]{token, resultCode, resultData, 0});
        }
        return Boolean.FALSE;
    }

    /**
     * Uses the trailing-int signature directly only when that handle exists and either the SDK
     * level is at least 31 or AbiConfig reports new API mode, filling the int from
     * ActivityClientRef.getFinishTaskWithRootActivity(). Otherwise it delegates to
     * finishActivityWithIndex with result code 0. For example, on SDK 30 with new API mode off,
     * the call goes through the index chain, where the same int variant, if it is the only one
     * found, receives 0 instead.
     */
    public static Boolean finishActivity(Object am, IBinder token, Intent resultData) {
        return finishActivityWithIntHandle != null && (AndroidVersion.sdkInt >= 31 || AbiConfig.isNewApiMode())
                ? (Boolean) finishActivityWithIntHandle.invoke(am, new Object[]{token, 0, resultData, ActivityClientRef.getFinishTaskWithRootActivity()})
                : finishActivityWithIndex(am, token, 0, resultData);
    }

    /**
     * Tries the four bindService signatures in declaration order, passing a flags value of 1 (as
     * 1L for the long-flags variant, to match its parameter type) and 0 for any trailing int.
     * useCallingPackage reaches only the two 8-parameter forms. Returns -1 when no signature was
     * resolved.
     */
    public static Integer bindService(Object am, Object caller, IBinder token, Intent intent, String resolvedType, Object connection, String useCallingPackage) {
        if (bindServiceLegacyHandle != null) {
            return (Integer) bindServiceLegacyHandle.invoke(am, new Object[]{caller, token, intent, resolvedType, connection, 1});
        } else if (bindServiceWithIntHandle != null) {
            return (Integer) bindServiceWithIntHandle.invoke(am, new Object[]{caller, token, intent, resolvedType, connection, 1, 0});
        } else if (bindServiceWithStringHandle != null) {
            return (Integer) bindServiceWithStringHandle.invoke(am, new Object[]{caller, token, intent, resolvedType, connection, 1, useCallingPackage, 0});
        } else if (bindServiceWithLongHandle != null) {
            return (Integer) bindServiceWithLongHandle.invoke(am, new Object[]{caller, token, intent, resolvedType, connection, 1L, useCallingPackage, 0});
        }
        return -1;
    }

    /**
     * Tries the single-int, two-int and int-int-Bundle signatures in that order, passing 0 for the
     * second int; options is used only by the Bundle form. Returns null when no handle is
     * resolved, otherwise whatever the hidden call returned.
     */
    public static Object moveTaskToFront(int taskId, Bundle options) {
        Object result = null;
        Object singleton = ServiceManagerHolder.getDefaultHandle.invoke(null);
        if (moveTaskToFrontSimpleHandle != null) {
            result = moveTaskToFrontSimpleHandle.invoke(singleton, new Object[]{taskId});
        } else if (moveTaskToFrontWithIntHandle != null) {
            result = moveTaskToFrontWithIntHandle.invoke(singleton, new Object[]{taskId, 0});
        } else if (moveTaskToFrontWithBundleHandle != null) {
            result = moveTaskToFrontWithBundleHandle.invoke(singleton, new Object[]{taskId, 0, options});
        }
        return result;
    }

    /**
     * The token and orientation value are forwarded unchanged, and the handle is invoked directly,
     * so it must have been resolved.
     */
    public static void setRequestedOrientation(IBinder activityToken, int requestedOrientation) {
        Object singleton = ServiceManagerHolder.getDefaultHandle.invoke(null);
        setRequestedOrientationHandle.invoke(singleton, new Object[]{activityToken, requestedOrientation});
    }

    /**
     * Prefers the 5-parameter finishReceiver and falls back to the form with a trailing int passed
     * as 0; when neither handle is resolved, nothing is sent and no error is reported.
     */
    public static void finishReceiver(IBinder who, int resultCode, String resultData, Bundle resultExtras, boolean resultAbort) {
        Object singleton = ServiceManagerHolder.getDefaultHandle.invoke(null);
        if (finishReceiverHandle != null) {
            finishReceiverHandle.invoke(singleton, new Object[]{who, resultCode, resultData, resultExtras, resultAbort});
        } else if (finishReceiverWithFlagsHandle != null) {
            finishReceiverWithFlagsHandle.invoke(singleton, new Object[]{who, resultCode, resultData, resultExtras, resultAbort, 0});
        }
    }

    /**
     * Calls on the given manager instance rather than the default one, and is a no-op when the
     * signature was not found.
     */
    public static void setTaskResizeable(Object am, int taskId, int resizeMode) {
        if (setTaskResizeableHandle != null) {
            setTaskResizeableHandle.invoke(am, new Object[]{taskId, resizeMode});
        }
    }

    /**
     * thread is the receiver passed to invoke, and token and providers are the arguments; nothing
     * happens when the handle is unresolved.
     */
    public static void publishContentProviders(Object thread, Object token, List providers) {
        if (publishContentProvidersHandle != null) {
            publishContentProvidersHandle.invoke(thread, new Object[]{token, providers});
        }
    }


    /**
     * Any object that is an instance of the looked-up IActivityManager interface matches,
     * including proxies and stubs that implement it.
     */
    public static boolean isActivityManager(Object obj) {
        return activityManagerClass.isInstance(obj);
    }
}
