package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Method hook bound to one JobSchedulerHook2. The owner link is final and set once here.
 */
final class JobScheduleHandler extends MethodHook {
  final JobSchedulerHook2 owner;

  public JobScheduleHandler(JobSchedulerHook2 hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
