package com.galtenor.kxqp.platform.ams;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Below API 21, passes each connectivity change to its NetworkMonitorThread.
 */
class ConnectivityReceiver extends BroadcastReceiver {
    private final NetworkMonitorThread thread;

    ConnectivityReceiver(NetworkMonitorThread thread) {
        this.thread = thread;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast is passed on the same way; the intent and its extras are never read.
        NetworkMonitorThread.access$000(thread);
    }
}
