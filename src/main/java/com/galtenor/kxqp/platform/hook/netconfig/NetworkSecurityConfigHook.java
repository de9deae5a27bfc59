/*
 * Calls a static install(Context) method through an annotated handle on a provider class found by
 * name. Unlike the other wrappers here, it lets reflection failures reach the caller.
 */
package com.galtenor.kxqp.platform.hook.netconfig;

import android.content.Context;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.lang.reflect.InvocationTargetException;

public class NetworkSecurityConfigHook {

    private static Class providerClass = ClassLookup.findClass(
            NetworkSecurityConfigHook.class,
            "android.security.net.config.NetworkSecurityConfigProvider"
    );

    @HiddenMethodAnnotation(
            name = "install",
            parameterTypes = {Context.class}
    )
    private static HiddenStaticMethod installHandle;

    /**
     * Uses invokeOrThrow, so IllegalAccessException and InvocationTargetException surface through
     * this method's throws clause. Returns null without throwing when the handle itself is null.
     */
    public static Object install(Context context) throws IllegalAccessException, InvocationTargetException {
        return installHandle != null ? installHandle.invokeOrThrow(context) : null;
    }


}
