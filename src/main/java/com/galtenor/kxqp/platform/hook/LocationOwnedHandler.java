package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Bound to a LocationHookOwner rather than LocationHookManager, unlike most location handlers
 * here.
 */
final class LocationOwnedHandler extends MethodHook {
  final LocationHookOwner owner;

  public LocationOwnedHandler(LocationHookOwner hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
