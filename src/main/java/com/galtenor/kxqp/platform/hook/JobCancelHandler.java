package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Holds its JobSchedulerHook2 in a final field, so the link never changes after construction.
 */
final class JobCancelHandler extends MethodHook {
  final JobSchedulerHook2 owner;

  public JobCancelHandler(JobSchedulerHook2 hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
