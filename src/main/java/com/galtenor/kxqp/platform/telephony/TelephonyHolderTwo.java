/*
 * Declares an empty final class that has no declared members or behavior.
 */
package com.galtenor.kxqp.platform.telephony;

public final class TelephonyHolderTwo {}
