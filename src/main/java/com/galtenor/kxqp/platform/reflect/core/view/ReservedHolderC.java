package com.galtenor.kxqp.platform.reflect.core.view;

/**
 * Has no members; it declares nothing to initialise or call.
 */
public final class ReservedHolderC {
}
