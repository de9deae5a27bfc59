package com.galtenor.kxqp.platform.hook;

import android.content.Context;

import com.galtenor.kxqp.platform.proxy.plugin.HookInstaller;

/**
 * Installer for service hooks. Its only Java behaviour is forwarding the context to HookInstaller,
 * and everything else runs in native code.
 */
public class ServiceHookInstaller extends HookInstaller {

    private static final String TAG = ServiceHookInstaller.class.getSimpleName();

    public ServiceHookInstaller(Context context) {
        super(context);
    }

    /**
     * Native and final, so subclasses cannot replace it. If the native library is not loaded, the
     * failure appears as UnsatisfiedLinkError on the first call, not at construction.
     */
    @Override
    public final native void a();

}
