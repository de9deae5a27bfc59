package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class StorageIndexHandler extends MethodHook {
  final StorageIndexOwner owner;
  /**
   * Set once at construction. One handler serves one index, so distinct indices need distinct
   * handlers.
   */
  private final int index;

  public StorageIndexHandler(StorageIndexOwner hook, Context context, int index) {
    super(context);
    this.owner = hook;
    this.index = index;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
