package com.galtenor.kxqp.platform.reflect.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

/**
 * ActivityTaskManager hidden API.
 */
public class ActivityTaskManagerHooks {
    // IActivityTaskManager class reference
    public static Class activityTaskManagerClass = ClassLookup.find(ActivityTaskManagerHooks.class, "android.app.IActivityTaskManager");
}
