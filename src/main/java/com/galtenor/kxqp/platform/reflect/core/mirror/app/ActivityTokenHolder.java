package com.galtenor.kxqp.platform.reflect.core.mirror.app;

import com.galtenor.kxqp.platform.reflect.activity.ActivityThreadRef;

/**
 * Gives static access to the current ActivityThread in its transaction-handler role.
 */
public final class ActivityTokenHolder {
    /**
     * The ActivityThread is the process's ClientTransactionHandler.
     */
    public static Object getTransactionHandler() {
        return ActivityThreadRef.currentActivityThread();
    }
}
