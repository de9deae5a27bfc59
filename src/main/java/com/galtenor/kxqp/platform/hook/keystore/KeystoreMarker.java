/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.galtenor.kxqp.platform.hook.keystore;

public final class KeystoreMarker {
}
