package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Installer marked for API 31 and later. It declares no fields besides TAG.
 */
@TargetApi(31)
public class JobApi31Hook extends HookInstaller {
  private static final String TAG = JobApi31Hook.class.getSimpleName();

  public JobApi31Hook(Context context) {
    super(context);
  }

  @Override
  public final native void install();
}
