/*
 * Empty final class with no members.
 */
package com.galtenor.kxqp.platform.app.system.os;

public final class OsPlaceholder {}
