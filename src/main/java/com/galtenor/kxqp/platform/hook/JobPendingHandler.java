package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Bound to a single JobSchedulerHook2 for life. Invoke is final, so no subclass can alter it.
 */
final class JobPendingHandler extends MethodHook {
  final JobSchedulerHook2 owner;

  public JobPendingHandler(JobSchedulerHook2 hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
