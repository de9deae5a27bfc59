package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

import java.lang.reflect.Method;

final class MediaQueryHandlerC extends HookBaseHandler {
  final MediaUriHook owner;
  /**
   * The fixed values 4, 1 and 3 take the place of the constructor arguments that A and B receive.
   */
  private int type = 4;
  private int level = 1;
  private int limit = 3;

  public MediaQueryHandlerC(MediaUriHook hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }

  @Override
  @TargetApi(29)
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
