package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

final class LocationVoidHandler extends LocationBaseHandler {
  final LocationHookManager owner;

  public LocationVoidHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);

  /**
   * Adds afterInvoke on top of invoke, so it also receives the result of the real call.
   */
  @Override
  public final native void afterInvoke(Object proxy, Method method, Object[] args, Object result);
}
