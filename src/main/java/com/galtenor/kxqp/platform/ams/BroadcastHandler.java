package com.galtenor.kxqp.platform.ams;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the activity service's LBAMS-BR thread; its messages are the native core's.
 */
class BroadcastHandler extends Handler {
    final AmsProxy proxy;

    BroadcastHandler(AmsProxy proxy, Looper looper) {
        // Messages run on the given looper's thread, not the creating thread.
        super(looper);
        this.proxy = proxy;
    }
}
