package com.galtenor.kxqp.platform.intent;

/**
 * A runtime helper of the activity service, made by the native core.
 */
public class RuntimeHelper {
}
