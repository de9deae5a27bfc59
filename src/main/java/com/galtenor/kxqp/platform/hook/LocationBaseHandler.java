package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

class LocationBaseHandler extends MethodHook {
  final LocationHookManager owner;
  /**
   * Starts at -1. The byte-taking constructor sets it to 2, and nothing else here changes it.
   */
  private int mode = -1;

  public LocationBaseHandler(LocationHookManager hook, Context context) {
    super(context);
    this.owner = hook;
  }

  public LocationBaseHandler(LocationHookManager hook, Context context, byte unused) {
    super(context);
    this.owner = hook;
    this.mode = 2;
  }

  protected final native boolean matchesArgs(Object[] args, int index);

  /**
   * Left overridable. Each subclass here supplies its own invoke.
   */
  @Override
  public native boolean invoke(Object proxy, Method method, Object[] args);
}
