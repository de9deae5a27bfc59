package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Overrides replaceResult as well as invoke. Both are final, so this handling cannot be changed
 * further.
 */
final class JobResultHandler extends MethodHook {
  final JobSchedulerHook2 owner;

  public JobResultHandler(JobSchedulerHook2 hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native Object replaceResult(Object proxy, Method method, Object[] args);

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
