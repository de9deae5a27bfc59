package com.galtenor.kxqp.platform.parcel;

/**
 * A record exchanged with the native core; Java code only passes it on.
 */
public class ComponentData {
}
