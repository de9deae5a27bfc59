package com.galtenor.kxqp.platform.hook2;

import android.app.Application;
import android.content.Context;

/**
 * 应用钩子。
 */
public class AppHook {
    private static final String TAG = AppHook.class.getSimpleName();

    /**
     * All methods are native; calling any of them before the library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native void init();

    /**
     * @param app 应用对象。
     */
    public static native void init(Application app);

    /**
     * @param context 上下文对象。
     * @param extra   其它参数。
     */
    public static native void attachContext(Context context, String extra);

    public static native void hook(String extra);

    public static native void unhook();

    public static native void unhook(String extra);

    private static native void hookApplication(Application app);
}
