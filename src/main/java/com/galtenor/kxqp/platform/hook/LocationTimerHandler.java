package com.galtenor.kxqp.platform.hook;

import android.content.Context;

/**
 * Inherits LocationProviderHandler's final invoke unchanged and adds only its own owner field.
 */
final class LocationTimerHandler extends LocationProviderHandler {
  final LocationHookManager owner;

  LocationTimerHandler(LocationHookManager hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }
}
