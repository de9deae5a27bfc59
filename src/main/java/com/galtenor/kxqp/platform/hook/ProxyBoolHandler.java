package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyBoolHandler extends MethodHook {
  private ProxyBoolHandler(Context context) {
    super(context);
  }

  ProxyBoolHandler(Context context, byte unused) {
    this(context);
  }

  /**
   * Overrides only invoke, so after-call handling stays as MethodHook provides it.
   */
  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
