package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Adds only its own owner field. Invoke comes unchanged from LocationProviderHandler.
 */
final class LocationCacheHandler extends LocationProviderHandler {
  final LocationHookManager owner;

  LocationCacheHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }
}
