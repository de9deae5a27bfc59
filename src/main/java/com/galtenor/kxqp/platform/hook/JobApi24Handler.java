package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Annotated for API 24, so its invoke may rely on calls absent on older releases.
 */
@TargetApi(24)
final class JobApi24Handler extends MethodHook {
  final JobSchedulerHook2 owner;

  public JobApi24Handler(JobSchedulerHook2 hook, Context context) {
    super(context);
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
