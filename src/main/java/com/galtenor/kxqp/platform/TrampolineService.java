package com.galtenor.kxqp.platform;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that the activity service starts in the host process when it is built; it offers no
 * binding.
 */
public class TrampolineService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means a binding client never gets a connection; only starts are served.
        return null;
    }
}
