package com.galtenor.kxqp.platform.ams;

import android.content.Context;

/**
 * Tracks the state of the activity service's apps; its work is the native core's.
 */
public class StateManager {
    private final AmsProxy proxy;
    private final Context context;

    /**
     * Private: instances come only from create(), which adds no other step.
     */
    private StateManager(AmsProxy proxy, Context context) {
        this.proxy = proxy;
        this.context = context;
    }

    /**
     * Each call makes a new manager; nothing is cached or shared between calls.
     */
    public static StateManager create(AmsProxy proxy, Context context) {
        return new StateManager(proxy, context);
    }

    /**
     * Starts tracking; the tracking itself is the native core's.
     */
    public void start() {
    }
}
