package com.galtenor.kxqp.platform.locksettings;

/**
 * Lock Settings 系统类占位标记
 */
public final class LockSettingsMarker {}
