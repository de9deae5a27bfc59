package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * An installer for one named service and its target object.
 */
public abstract class HookBase extends HookInstaller {
    protected final String serviceName;
    protected final Object target;
    protected final boolean flag;

    /**
     * All three values are kept as given, with no null checks; subclasses read them.
     */
    public HookBase(Context context, String serviceName, Object target, boolean flag) {
        super(context);
        this.serviceName = serviceName;
        this.target = target;
        this.flag = flag;
    }
}
