package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Adds nothing but owner16. Invoke comes from LocationProviderBase and is final.
 */
final class LocationOwnedBase extends LocationProviderBase {
  final LocationHookManager owner16;

  LocationOwnedBase(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner16 = hook;
  }
}
