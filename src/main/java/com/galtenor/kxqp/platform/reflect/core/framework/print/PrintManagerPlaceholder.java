/*
 * Declares an empty final class with no members or behavior.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.print;

public final class PrintManagerPlaceholder {

}
