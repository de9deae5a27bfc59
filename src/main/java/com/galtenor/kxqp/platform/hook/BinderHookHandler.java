package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Keeps the hook in a field of its own, typed as ServiceHook, besides passing it up.
 */
final class BinderHookHandler extends ServiceHookBaseHandler {
  final ServiceHook owner;

  public BinderHookHandler(ServiceHook hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }
}
