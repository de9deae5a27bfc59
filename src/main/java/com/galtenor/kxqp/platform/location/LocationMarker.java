package com.galtenor.kxqp.platform.location;

/**
 * Location 系统类占位标记
 */
public final class LocationMarker {}
