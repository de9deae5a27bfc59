package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Keeps its LocationHook2 in a final field, so the link cannot change after construction.
 */
final class LocationHandler extends MethodHook {
  final LocationHook2 owner;

  public LocationHandler(LocationHook2 hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
