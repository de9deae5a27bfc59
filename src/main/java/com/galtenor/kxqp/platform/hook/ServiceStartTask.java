/*
 * Runnable holding a Context, an Intent and a fallback Intent, all final and fixed at
 * construction, which its native run acts on.
 */
package com.galtenor.kxqp.platform.hook;

import android.content.Context;
import android.content.Intent;

final class ServiceStartTask implements Runnable {
    final Context context;
    final Intent intent;
    final Intent fallbackIntent;

    ServiceStartTask(Context context, Intent intent, Intent fallbackIntent) {
        this.context = context;
        this.intent = intent;
        this.fallbackIntent = fallbackIntent;
    }

    @Override
    public final native void run();
}
