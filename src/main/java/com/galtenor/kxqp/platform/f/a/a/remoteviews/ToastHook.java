/*
 * Resolves the Toast class for reflection and keeps its fully qualified name.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.widget.Toast;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

/**
 * Describe:  Toast 反射类
 */

public class ToastHook {

    /**
     * Package-visible so that ToastTNHook can build the nested $TN class name from it.
     */
    final static String toastName = Toast.class.getName();

    public static Class toastClass = ClassLookup.init(ToastHook.class,
            Toast.class);

}
