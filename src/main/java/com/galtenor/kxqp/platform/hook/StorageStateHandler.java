package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Extends MethodHook directly and keeps its StorageHook owner fixed after construction.
 */
final class StorageStateHandler extends MethodHook {
  final StorageHook owner;

  public StorageStateHandler(StorageHook hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
