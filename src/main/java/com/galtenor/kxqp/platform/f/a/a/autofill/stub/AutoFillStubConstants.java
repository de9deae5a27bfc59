/*
 * Declares an empty final class with no fields or methods.
 */
package com.galtenor.kxqp.platform.f.a.a.autofill.stub;

public final class AutoFillStubConstants {
}
