package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * A separate installer from LocationHookManager. LocationHandler takes an instance of this as its
 * owner.
 */
public class LocationHook2 extends HookInstaller {
  private static final String TAG = LocationHook2.class.getSimpleName();

  public LocationHook2(Context context) {
    super(context);
  }

  @Override
  public final native void install();
}
