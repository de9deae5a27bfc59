/*
 * Calls the hidden getTaskInfo method on an IAppTask object and casts the result to
 * ActivityManager.RecentTaskInfo.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.app.ActivityManager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class AppTaskRef {

    private static Class appTaskClass = ClassLookup.findClass(AppTaskRef.class, "android.app.IAppTask");

    @HiddenMethodAnnotation(name = "getTaskInfo", parameterTypes = {})
    private static HiddenMethod taskInfoMethod;

    /**
     * The argument must be an IAppTask instance. Returns null when the method could not be
     * resolved, instead of throwing.
     */
    public static ActivityManager.RecentTaskInfo getTaskInfo(Object appTask) {
        if (taskInfoMethod != null) {
            return (ActivityManager.RecentTaskInfo) taskInfoMethod.invoke(appTask);
        }
        return null;
    }
}
