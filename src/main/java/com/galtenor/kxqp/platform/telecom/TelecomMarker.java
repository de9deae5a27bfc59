package com.galtenor.kxqp.platform.telecom;

/**
 * Telecom 服务系统类占位标记
 */
public final class TelecomMarker {}
