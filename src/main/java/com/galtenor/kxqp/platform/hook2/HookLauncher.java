package com.galtenor.kxqp.platform.hook2;

import android.app.Activity;
import android.content.Context;

/**
 * Every member is native, so calling launch before the native library is loaded throws
 * UnsatisfiedLinkError.
 */
public class HookLauncher {
    private static final String TAG = HookLauncher.class.getSimpleName();

    /**
     * 启动钩子。
     *
     * @param context 上下文对象。
     * @param hook    Activity 对象。
     */
    public native static void launch(Context context, Activity hook);
}
