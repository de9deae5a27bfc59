package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.MethodHook;

import java.lang.reflect.Method;

/**
 * Package-private constructor, so instances are created only from this package.
 */
final class ApplicationHookVariant4 extends MethodHook {
    final ApplicationHookInstaller installer;

    ApplicationHookVariant4(ApplicationHookInstaller installer, Context context) {
        super(context);
        this.installer = installer;
    }

    /**
     * Final native override of MethodHook's b.
     */
    @Override
    public final native boolean b(Object receiver, Method method, Object[] args);

}
