package com.galtenor.kxqp.platform.reflect.core.mirror.internal.misc;

/**
 * Reserved preload slot: nothing binds it, so {@code value} reads as null.
 */
public final class MiscReflector {
    /**
     * Stays null, so readers must check it before use.
     */
    public static Class value;
}
