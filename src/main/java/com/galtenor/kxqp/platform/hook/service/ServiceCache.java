/*
 * Process-wide static store keyed by service name. Three HashMaps, created once when the class
 * loads, back native put and get pairs for plain objects and for two groups of IBinder.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class ServiceCache {
    private static Map serviceCache;
    private static Map binderCache;
    private static Map localBinderCache;

    public static native void a(String name, Object service);

    public static native Object c(String name);

    public static native void a(String name, IBinder service);

    public static native IBinder a(String name);

    public static native void b(String name, IBinder service);

    public static native IBinder b(String name);

    static  {
        // A capacity of 1 only sizes the first table; each HashMap grows as entries are added.
        serviceCache = new HashMap(1);
        binderCache = new HashMap(1);
        localBinderCache = new HashMap(1);
    }
}
