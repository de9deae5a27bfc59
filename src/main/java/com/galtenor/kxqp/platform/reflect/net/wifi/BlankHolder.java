package com.galtenor.kxqp.platform.reflect.net.wifi;

/**
 * Declares no members, so it carries no state or behavior of its own.
 */
public final class BlankHolder {
}
