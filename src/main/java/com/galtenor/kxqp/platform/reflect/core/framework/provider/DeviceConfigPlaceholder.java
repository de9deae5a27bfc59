/*
 * Declares an empty final class with no fields or methods.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.provider;

public final class DeviceConfigPlaceholder {
}
