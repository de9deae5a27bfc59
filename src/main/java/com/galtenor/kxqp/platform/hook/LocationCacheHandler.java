package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Adds only owner14. Invoke comes unchanged from LocationProviderHandler.
 */
final class LocationCacheHandler extends LocationProviderHandler {
  final LocationHookManager owner14;

  LocationCacheHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner14 = hook;
  }
}
