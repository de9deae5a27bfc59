package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

import java.util.HashMap;

public class LocationHookManager extends HookInstaller {
  static final String TAG = LocationHookManager.class.getSimpleName();
  private final HashMap entries = new HashMap();

  public LocationHookManager(Context context) {
    super(context);
  }

  private static native void remember(Object value);

  /**
   * Package-visible wrapper, so handlers in this package can query without reaching the private
   * native method.
   */
  static boolean isTracking() {
    return isTrackingNative();
  }

  private static native boolean isTrackingNative();

  @Override
  public final native void install();
}
