package com.galtenor.kxqp.platform.intent;

/**
 * A helper of the activity service, made by the native core.
 */
public class HelperManager {
}
