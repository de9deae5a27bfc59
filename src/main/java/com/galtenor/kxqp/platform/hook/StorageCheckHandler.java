package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Holds a final link to its StorageHook. Invoke is final, so no subclass can alter it.
 */
final class StorageCheckHandler extends MethodHook {
  final StorageHook owner;

  public StorageCheckHandler(StorageHook hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
