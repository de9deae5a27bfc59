package com.galtenor.kxqp.platform.reflect.core.persistentdata;

/**
 * Has no members; it declares nothing to initialise or call.
 */
public final class ReservedHolderD {
}
