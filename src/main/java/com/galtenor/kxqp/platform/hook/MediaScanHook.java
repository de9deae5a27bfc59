package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Installer with no state beyond TAG. All of its work is in install.
 */
public class MediaScanHook extends HookInstaller {
  private static final String TAG = MediaScanHook.class.getSimpleName();

  public MediaScanHook(Context context) {
    super(context);
  }

  @Override
  public final native void install();
}
