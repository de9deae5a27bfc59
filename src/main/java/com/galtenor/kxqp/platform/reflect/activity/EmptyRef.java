/*
 * Declares an empty final class with no members or behavior.
 */
package com.galtenor.kxqp.platform.reflect.activity;

public final class EmptyRef {
}
