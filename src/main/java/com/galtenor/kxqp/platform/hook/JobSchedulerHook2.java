package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.app.job.JobScheduler;
import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Installs the JobScheduler hooks. JobScheduler exists only from API 21.
 */
@TargetApi(21)
public class JobSchedulerHook2 extends HookInstaller {
  private static final String TAG = JobSchedulerHook2.class.getSimpleName();
  /**
   * Starts null. No Java line here assigns it.
   */
  private JobScheduler scheduler = null;

  public JobSchedulerHook2(Context context) {
    super(context);
  }

  private native JobScheduler getScheduler();

  @Override
  public final native void install();
}
