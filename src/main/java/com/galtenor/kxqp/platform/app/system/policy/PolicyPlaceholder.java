/*
 * Empty final class with no members.
 */
package com.galtenor.kxqp.platform.app.system.policy;

public final class PolicyPlaceholder {}
