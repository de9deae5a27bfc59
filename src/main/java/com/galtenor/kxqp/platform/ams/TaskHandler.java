package com.galtenor.kxqp.platform.ams;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler of the task manager's thread; its messages are the native core's.
 */
class TaskHandler extends Handler {
    final TaskRecordManager manager;

    TaskHandler(TaskRecordManager manager, Looper looper) {
        // Messages are handled on the given looper's thread.
        super(looper);
        this.manager = manager;
    }
}
