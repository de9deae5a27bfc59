package com.galtenor.kxqp.platform.reflect.core.notification;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class StatusBarNotificationReflector {

    private static Class<?> statusBarNotificationClass = ClassLookup.findClass(StatusBarNotificationReflector.class, "android.service.notification.StatusBarNotification");

    @HiddenMethodAnnotation(name = "getUid", parameterTypes = {})
    private static HiddenMethod uidMethod;

    @HiddenMethodAnnotation(name = "getInitialPid", parameterTypes = {})
    private static HiddenMethod initialPidMethod;

    /**
     * Returns -1 when getUid could not be resolved. Otherwise the result is unboxed, so a null
     * return would throw NullPointerException.
     */
    public static int readUid(Object statusBarNotificationInstance) {
        if (uidMethod != null) {
            return ((Integer) uidMethod.invoke(statusBarNotificationInstance, null)).intValue();
        }
        return -1;
    }

    /**
     * Uses the same -1 fallback and unboxing rule as readUid.
     */
    public static int readInitialPid(Object statusBarNotificationInstance) {
        if (initialPidMethod != null) {
            return ((Integer) initialPidMethod.invoke(statusBarNotificationInstance, null)).intValue();
        }
        return -1;
    }
}
