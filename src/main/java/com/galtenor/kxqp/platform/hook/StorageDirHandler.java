package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

final class StorageDirHandler extends MethodHook {
  final StorageHook owner;
  private final String[] androidDirs;

  public StorageDirHandler(StorageHook hook, Context context) {
    super(context);
    // Every entry starts and ends with a slash, e.g. /Android/obb/. Keep that shape when adding
    // one.
    this.androidDirs = new String[]{"/Android/data/", "/Android/obb/", "/Android/media/"};
    this.owner = hook;
  }

  @Override
  public final native boolean invoke(Object proxy, Method method, Object[] args);
}
