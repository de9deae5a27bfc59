package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class StorageVoidHandler extends MethodHook {
  final StorageHook owner;

  public StorageVoidHandler(StorageHook hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);

  /**
   * Overrides afterInvoke as well, so it can also act on the result of the real call.
   */
  @Override
  public final native void afterInvoke(Object proxy, Method method, Object[] args, Object result);
}
