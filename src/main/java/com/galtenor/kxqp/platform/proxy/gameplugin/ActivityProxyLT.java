package com.galtenor.kxqp.platform.proxy.gameplugin;

import android.app.Activity;

/**
 * Proxy activity declared in the host manifest; ProcessProxyInfo matches its simple name.
 */
public class ActivityProxyLT extends Activity {
}
