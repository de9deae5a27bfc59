package com.galtenor.kxqp.platform.proxy.plugin;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * One hooked method of a system service. Subclasses override one of three naming families of
 * the same callbacks; each name falls through to the next of its kind, so the family a subclass
 * overrides is reached whichever name is called. By default a before-hook answers false (not
 * handled: call the original), an after-hook does nothing and a replacement returns null.
 */
public abstract class MethodHook {
    protected final Context context;

    public MethodHook(Context context) {
        this.context = context;
    }

    /**
     * The byte is ignored. This behaves exactly like the one-argument constructor.
     */
    public MethodHook(Context context, byte flags) {
        this(context);
    }

    /**
     * Chain b, handle, invoke. Overriding an earlier link cuts off the later ones, so override
     * exactly one per chain.
     */
    public boolean b(Object receiver, Method method, Object[] args) throws Throwable {
        return handle(receiver, method, args);
    }

    public boolean handle(Object receiver, Method method, Object[] args) throws Throwable {
        return invoke(receiver, method, args);
    }

    public boolean invoke(Object receiver, Method method, Object[] args) throws Throwable {
        return false;
    }

    /**
     * Chain a, replaceResult. Overriding replaceResult serves both names.
     */
    public Object a(Object receiver, Method method, Object[] args) throws Throwable {
        return replaceResult(receiver, method, args);
    }

    public Object replaceResult(Object receiver, Method method, Object[] args) throws Throwable {
        return null;
    }

    /**
     * Chain a, onCall, afterInvoke. The result is passed down the chain unchanged.
     */
    public void a(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        onCall(receiver, method, args, result);
    }

    public void onCall(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        afterInvoke(receiver, method, args, result);
    }

    public void afterInvoke(Object receiver, Method method, Object[] args, Object result) throws Throwable {
    }
}
