package com.galtenor.kxqp.platform.hook2;

import android.content.Context;

/** 持有上下文对象的任务。 */
final class ContextTask implements Runnable {
    final Context context;

    /**
     * Stores the context exactly as passed; null is not rejected here.
     */
    ContextTask(Context context) {
        this.context = context;
    }

    @Override
    public final native void run();
}
