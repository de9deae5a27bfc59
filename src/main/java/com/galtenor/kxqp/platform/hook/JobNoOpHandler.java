package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class JobNoOpHandler extends MethodHook {
  private JobNoOpHandler(Context context) {
    super(context);
  }

  /**
   * The byte is ignored. It only lets the package reach the private constructor.
   */
  JobNoOpHandler(Context context, byte unused) {
    this(context);
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
