package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Its inherited mode is -1, since the byte-taking base constructor is not used.
 */
final class LocationStateHandler extends LocationBaseHandler {
  final LocationHookManager owner;

  LocationStateHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
