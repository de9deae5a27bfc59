package com.galtenor.kxqp.platform.packagecache;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the package storage; its messages are the native core's.
 */
class StorageHandler extends Handler {
    final PackageStorage storage;

    /**
     * Messages are handled on the thread of the given looper, whichever thread built the handler.
     */
    StorageHandler(PackageStorage storage, Looper looper) {
        super(looper);
        this.storage = storage;
    }
}
