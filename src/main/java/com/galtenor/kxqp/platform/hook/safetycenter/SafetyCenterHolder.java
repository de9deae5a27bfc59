/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.galtenor.kxqp.platform.hook.safetycenter;

public final class SafetyCenterHolder {
}
