package com.galtenor.kxqp.platform.assist;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the LBAssistMgr thread; its messages are the native core's.
 */
class AssistHandler extends Handler {
    final LbAssistManager manager;

    AssistHandler(LbAssistManager manager, Looper looper) {
        // Messages are handled on the given looper's thread.
        super(looper);
        this.manager = manager;
    }
}
