/*
 * PluginComponent that serves as an InvocationHandler for one named service. It stores the name
 * given at construction and is enabled immediately. The native invoke receives each proxied call,
 * a static native check tests a name, and access$000 exposes the private name to code outside the
 * class.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;
import com.galtenor.kxqp.platform.proxy.plugin.PluginComponent;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ServiceInvocationHandler extends PluginComponent implements InvocationHandler {
    private String serviceName;

    public ServiceInvocationHandler(Context context, String name) {
        super(context);
        serviceName = name;
        // Enabling here makes the handler active without a separate setEnabled call after
        // construction.
        setEnabled(true);
    }

    // Accessor used by the native code of the helper classes.
    static String access$000(ServiceInvocationHandler handler) {
        return handler.serviceName;
    }

    /**
     * Static boolean test on a service name that needs no handler instance.
     */
    public static native boolean a(String name);

    @Override
    public final native HookInstaller b();

    @Override
    public final native void a(ClassLoader parentLoader);

    @Override
    public native Object invoke(Object proxy, Method method, Object[] args);
}
