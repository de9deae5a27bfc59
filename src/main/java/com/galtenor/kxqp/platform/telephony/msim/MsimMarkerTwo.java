package com.galtenor.kxqp.platform.telephony.msim;

/**
 * MSIM 短信服务系统类占位标记
 */
public final class MsimMarkerTwo {}
