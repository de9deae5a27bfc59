package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Adds nothing but its own owner field. Invoke comes from LocationProviderBase and is final.
 */
final class LocationOwnedBase extends LocationProviderBase {
  final LocationHookManager owner;

  LocationOwnedBase(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }
}
