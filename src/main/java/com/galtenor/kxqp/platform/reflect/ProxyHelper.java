package com.galtenor.kxqp.platform.reflect;

import java.io.File;
import java.lang.reflect.InvocationHandler;

/**
 * All entry points are native. The overloads differ only in their parameter lists, and one of them
 * is private.
 */
public final class ProxyHelper {
    private static File cacheDir = null;

    public static native Object a(Class clazz, ClassLoader loader, Class[] interfaces, InvocationHandler handler, String proxyName);

    public static native Object a(ClassLoader loader, Class[] interfaces, InvocationHandler handler);

    private static native Object a(ClassLoader loader, Class[] interfaces, InvocationHandler handler, String proxyName);

    public static native Object b(ClassLoader loader, Class[] interfaces, InvocationHandler handler);
}
