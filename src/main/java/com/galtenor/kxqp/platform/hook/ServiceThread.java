/*
 * Named Thread carrying a Runnable and an Intent. task is not passed to super, so only the native
 * run can use it.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Intent;

final class ServiceThread extends Thread {
    final Runnable task;
    final Intent intent;

    ServiceThread(String name, Runnable task, Intent intent) {
        super(name);
        this.task = task;
        this.intent = intent;
    }

    @Override
    public final native void run();
}
