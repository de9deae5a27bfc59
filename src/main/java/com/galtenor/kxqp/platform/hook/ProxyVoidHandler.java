package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyVoidHandler extends MethodHook {
  private ProxyVoidHandler(Context context) {
    super(context);
  }

  ProxyVoidHandler(Context context, byte unused) {
    this(context);
  }

  /**
   * Acts after the real call returns. It receives the result but returns nothing.
   */
  @Override
  public final native void afterInvoke(Object proxy, Method method, Object[] args, Object result);
}
