package com.galtenor.kxqp.platform.host;

import android.content.ComponentName;
import android.content.Context;

/**
 * The client's way to the host's plugin manager: its provider authority and its service.
 */
class ServiceConnector {
    final Context context;
    final String authority;
    final ComponentName component;

    /**
     * Stores the values as given; none is checked here.
     */
    ServiceConnector(Context context, String authority, ComponentName component) {
        this.context = context;
        this.authority = authority;
        this.component = component;
    }
}
