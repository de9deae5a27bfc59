package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

import java.lang.reflect.Method;

final class MediaQueryHandlerA extends HookBaseHandler {
  final MediaUriHook owner;
  private int type;
  private int level;
  private int limit;

  /**
   * Type, level and limit are stored exactly as given, with no range check here.
   */
  MediaQueryHandlerA(MediaUriHook hook, Context context, int type, int level, int limit) {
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
