package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Inherits LocationProviderHandler's final invoke unchanged and adds only the owner13 field.
 */
final class LocationTimerHandler extends LocationProviderHandler {
  final LocationHookManager owner13;

  LocationTimerHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner13 = hook;
  }
}
