package com.galtenor.kxqp.platform.hook;

import android.content.Context;
import android.location.LocationManager;
import android.location.LocationProvider;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Base for LocationTimerHandler and LocationCacheHandler, which cannot override its final invoke.
 */
class LocationProviderHandler extends LocationBaseHandler {
  private boolean active;
  final LocationHookManager owner;
  /**
   * Providers, locationManager and locationProvider all start null.
   */
  private List providers = null;
  private LocationManager locationManager = null;
  private LocationProvider locationProvider = null;

  LocationProviderHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }

  private native boolean isAvailable();

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
