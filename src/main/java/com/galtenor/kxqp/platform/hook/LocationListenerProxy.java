package com.galtenor.kxqp.platform.hook;

import android.location.ILocationListener;
import android.location.Location;
import android.os.Bundle;
import android.os.IRemoteCallback;

import java.util.List;

/**
 * Implements the ILocationListener binder stub while holding another ILocationListener in
 * listener.
 */
final class LocationListenerProxy extends ILocationListener.Stub {
  final LocationHookManager owner;
  /**
   * Joins the manager's tag with this class name, e.g. "LocationHookManagerLocationListenerProxy".
   */
  private final String tag = LocationHookManager.TAG + LocationListenerProxy.class.getSimpleName();
  private final ILocationListener listener;
  /**
   * Provider and enabled are not final. Provider can differ from the value given at construction
   * once updateProvider runs.
   */
  private String provider;
  private boolean enabled;

  LocationListenerProxy(LocationHookManager hook, ILocationListener listener, String provider, boolean enabled) {
    this.owner = hook;
    this.listener = listener;
    this.provider = provider;
    this.enabled = enabled;
  }

  final native void updateProvider(String provider);

  @Override
  public final native void onFlushComplete(int requestCode);

  public final native void onLocationChanged(Location location);

  @Override
  public final native void onLocationChanged(List locations, IRemoteCallback callback);

  public final native void onProviderDisabled(String provider);

  public final native void onProviderEnabled(String provider);

  @Override
  public final native void onProviderEnabledChanged(String provider, boolean enabled);

  public final native void onRemoved();

  public final native void onStatusChanged(String provider, int status, Bundle extras);
}
