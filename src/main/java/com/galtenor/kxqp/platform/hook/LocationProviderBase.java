package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Not final, but its invoke is, so LocationOwnedBase inherits that invoke unchanged.
 */
class LocationProviderBase extends LocationBaseHandler {
  final LocationHookManager owner;

  LocationProviderBase(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
