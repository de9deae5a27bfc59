/*
 * android.util.Singleton subclass holding an original object, a proxy and its ServiceLoaderHook
 * owner. Its create is native, and Singleton.get caches create's first result.
 */
package com.galtenor.kxqp.platform.hook.service;

import android.util.Singleton;

final class HookSingleton extends Singleton {
    final Object original;
    final Object proxy;
    final ServiceLoaderHook owner;

    HookSingleton(ServiceLoaderHook owner, Object original, Object proxy) {
        super();
        this.owner = owner;
        this.original = original;
        this.proxy = proxy;
    }

    @Override
    protected final native Object create();
}
