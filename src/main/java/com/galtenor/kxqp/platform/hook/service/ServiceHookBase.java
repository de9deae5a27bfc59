package com.galtenor.kxqp.platform.hook.service;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.PluginComponent;

import java.lang.reflect.InvocationHandler;

/**
 * A system service proxy: {@code c()} gives the service object and {@code d()} its name.
 */
public abstract class ServiceHookBase extends PluginComponent implements InvocationHandler {
    /**
     * Only passes the context up; invocations arrive through the InvocationHandler method.
     */
    public ServiceHookBase(Context context) {
        super(context);
    }

    abstract Object c();

    public abstract String d();
}
