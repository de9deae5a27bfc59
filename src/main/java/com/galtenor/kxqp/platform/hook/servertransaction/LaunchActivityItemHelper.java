/*
 * Gives reflective read and write access to the intent, activity info and override configuration
 * held in a LaunchActivityItem, and runs its preExecute step. Field accessors are looked up by
 * field name. Setters skip silently and getters return null when an accessor is missing, so a null
 * from a getter does not tell an absent value from an unresolved field. isLaunchActivityItem tests
 * the object against the class found by name and returns false if that class was not found.
 */
package com.galtenor.kxqp.platform.hook.servertransaction;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.mirror.app.ActivityTokenHolder;
import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;

/**
 * android.app.servertransaction.LaunchActivityItem辅助类
 */
public class LaunchActivityItemHelper {

    private static Class clazz = ClassLookup.findClass(
            LaunchActivityItemHelper.class,
            "android.app.servertransaction.LaunchActivityItem");

    @FieldAnnotation(name = "mIntent")
    private static FieldAccessor intentField;

    @FieldAnnotation(name = "mInfo")
    private static FieldAccessor infoField;

    @FieldAnnotation(name = "mOverrideConfig")
    private static FieldAccessor overrideConfigField;

    @HiddenMethodWithClassAnnotation(
            name = "preExecute",
            params = {
                    @ClassRefAnnotation(index = 1, name = "android.app.ClientTransactionHandler"),
                    @ClassRefAnnotation(types = IBinder.class)
            }
    )
    private static HiddenMethod preExecuteWithBinder;

    /**
     * Fallback overload with only the ClientTransactionHandler parameter, used when the form that
     * also takes an IBinder is not available.
     */
    @HiddenMethodWithClassAnnotation(
            name = "preExecute",
            params = @ClassRefAnnotation(index = 1, name = "android.app.ClientTransactionHandler")
    )
    private static HiddenMethod preExecuteFallback;

    /**
     * Read by getCurConfig from whatever object is passed; it has no setter here.
     */
    @FieldAnnotation(name = "mCurConfig")
    private static FieldAccessor curConfigField;
    
    /**
     * Setters write straight into the item's fields, so a later getter through the same accessor
     * on that object sees the new value rather than the one the item was built with.
     */
    public static void setIntent(Object o, Intent intent) {
        if (intentField != null) {
            intentField.set(o, intent);
        }
    }

    public static void setActivityInfo(Object o, ActivityInfo info) {
        if (infoField != null) {
            infoField.set(o, info);
        }
    }

    public static void setOverrideConfig(Object o, Configuration config) {
        if (overrideConfigField != null) {
            overrideConfigField.set(o, config);
        }
    }

    /**
     * 优先使用带IBinder参数的preExecute，否则只传ClientTransactionHandler
     */
    public static void preExecute(Object o, IBinder fromToken) {
        // The handler is fetched before an overload is chosen because both forms take it as their
        // first argument.
        Object thread = ActivityTokenHolder.getTransactionHandler();
        // With the two-parameter form, fromToken is passed through; with the fallback it is
        // dropped, and if neither form resolved, preExecute does nothing.
        if (preExecuteWithBinder != null) {
            preExecuteWithBinder.call(o, new Object[]{thread, fromToken});
        } else if (preExecuteFallback != null) {
            preExecuteFallback.call(o, new Object[]{thread});
        }
    }

    public static boolean isLaunchActivityItem(Object o) {
        if (clazz != null) {
            return clazz.isInstance(o);
        }
        return false;
    }

    public static Intent getIntent(Object o) {
        if (intentField != null) {
            return (Intent) intentField.get(o);
        }
        return null;
    }

    public static ActivityInfo getActivityInfo(Object o) {
        if (infoField != null) {
            return (ActivityInfo) infoField.get(o);
        }
        return null;
    }

    public static Configuration getOverrideConfig(Object o) {
        if (overrideConfigField != null) {
            return (Configuration) overrideConfigField.get(o);
        }
        return null;
    }

    public static Configuration getCurConfig(Object o) {
        if (curConfigField != null) {
            return (Configuration)curConfigField.get(o);
        }
        return null;
    }

}
