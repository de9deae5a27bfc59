package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Tied to one LocationHookManager for life. Its final invoke cannot be overridden.
 */
final class LocationUpdateHandler extends MethodHook {
  final LocationHookManager owner;

  public LocationUpdateHandler(LocationHookManager hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
