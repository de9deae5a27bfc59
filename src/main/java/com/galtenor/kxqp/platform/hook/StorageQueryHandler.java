package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Bound to one StorageHook for life. Its final invoke cannot be overridden.
 */
final class StorageQueryHandler extends MethodHook {
  final StorageHook owner;

  public StorageQueryHandler(StorageHook hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
