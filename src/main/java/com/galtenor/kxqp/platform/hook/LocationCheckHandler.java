package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Built through the two-argument base constructor, so its inherited mode stays at -1.
 */
final class LocationCheckHandler extends LocationBaseHandler {
  final LocationHookManager owner;

  public LocationCheckHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
