package com.galtenor.kxqp.platform.reflect;

import android.content.Context;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

/**
 * One-time reflection set-up of the package service: the hidden-framework bindings are preloaded
 * on a background thread.
 */
public class ReflectHelper {
    /**
     * The context is unused. Returns at once while binding continues on another thread.
     */
    public static void init(Context context) {
        ClassLookup.preload();
    }
}
