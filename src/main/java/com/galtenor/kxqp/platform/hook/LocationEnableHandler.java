package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Extends MethodHook directly, so it has none of LocationBaseHandler's mode or argument matching.
 */
final class LocationEnableHandler extends MethodHook {
  final LocationHookManager owner;

  public LocationEnableHandler(LocationHookManager hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
