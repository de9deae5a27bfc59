package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import java.lang.reflect.Method;

final class LocationRetryHandler extends LocationBaseHandler {
  final LocationHookManager owner;
  /**
   * Set true only by the four-argument constructor that takes a target and a byte.
   */
  private boolean forced = false;
  private final Object target;

  public LocationRetryHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
    this.target = null;
  }

  public LocationRetryHandler(LocationHookManager hook, Context context, byte unused) {
    // Passes the byte on, so the base starts with mode 2 instead of -1.
    super(hook, context, (byte)0);
    this.owner = hook;
    this.target = null;
  }

  public LocationRetryHandler(LocationHookManager hook, Context context, Object target) {
    super(hook, context);
    this.owner = hook;
    this.target = target;
  }

  public LocationRetryHandler(LocationHookManager hook, Context context, Object target, byte unused) {
    super(hook, context);
    this.owner = hook;
    this.target = target;
    this.forced = true;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
