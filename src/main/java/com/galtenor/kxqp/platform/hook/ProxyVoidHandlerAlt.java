package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class ProxyVoidHandlerAlt extends MethodHook {
  private ProxyVoidHandlerAlt(Context context) {
    super(context);
  }

  ProxyVoidHandlerAlt(Context context, byte unused) {
    this(context);
  }

  /**
   * Same shape as ProxyVoidHandler: it runs after the call and can inspect the result.
   */
  @Override
  public final native void afterInvoke(Object proxy, Method method, Object[] args, Object result);
}
