package com.galtenor.kxqp.platform.reflect.core.mirror.ipc;

/**
 * Reserved preload slot: nothing binds it, so {@code value} reads as null.
 */
public final class ReservedHolderO {
    /**
     * Stays null, so readers must check it before use.
     */
    public static Class value;
}
