package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Final, unlike the other installers here, so it cannot be subclassed.
 */
public final class StorageHook extends HookInstaller {
  public StorageHook(Context context) {
    super(context);
  }

  @Override
  public final native void install();
}
