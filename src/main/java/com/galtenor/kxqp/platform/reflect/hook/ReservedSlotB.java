/*
 * Declares an empty final class that holds no state and binds to nothing.
 */
package com.galtenor.kxqp.platform.reflect.hook;

public final class ReservedSlotB { }
