package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Extends MethodHook directly and keeps a final link to its LocationHookManager.
 */
final class LocationQueryHandler extends MethodHook {
  final LocationHookManager owner;

  public LocationQueryHandler(LocationHookManager hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
