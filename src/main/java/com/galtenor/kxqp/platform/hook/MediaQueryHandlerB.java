package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

import java.lang.reflect.Method;

final class MediaQueryHandlerB extends HookBaseHandler {
  final MediaUriHook owner;
  private int type;
  private int level;
  private int limit;

  /**
   * Unlike MediaQueryHandlerC, these three values come from the caller and are not checked.
   */
  public MediaQueryHandlerB(MediaUriHook hook, Context context, int type, int level, int limit) {
    super(hook, context);
    this.owner = hook;
    this.type = type;
    this.level = level;
    this.limit = limit;
  }

  @Override
  @TargetApi(29)
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
