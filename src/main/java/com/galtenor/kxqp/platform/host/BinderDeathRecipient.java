package com.galtenor.kxqp.platform.host;

import android.os.IBinder;

/**
 * Disconnects the plugin manager when the host's service dies.
 */
class BinderDeathRecipient implements IBinder.DeathRecipient {
    private final PluginManager manager;

    BinderDeathRecipient(PluginManager manager) {
        this.manager = manager;
    }

    @Override
    public void binderDied() {
        // binderDied runs on a binder thread, so disconnect must work off the main thread.
        manager.disconnect();
    }
}
