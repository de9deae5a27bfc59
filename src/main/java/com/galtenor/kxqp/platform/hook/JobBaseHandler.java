package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Not final, because JobApi26Handler extends it. Invoke and replaceResult are final, so that
 * subclass inherits both unchanged.
 */
class JobBaseHandler extends MethodHook {
  private Context context;
  final JobSchedulerHook2 owner;

  public JobBaseHandler(JobSchedulerHook2 hook, Context context) {
    super(context);
    this.owner = hook;
    this.context = context;
  }

  @Override
  public final native Object replaceResult(Object proxy, Method method, Object[] args);

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
