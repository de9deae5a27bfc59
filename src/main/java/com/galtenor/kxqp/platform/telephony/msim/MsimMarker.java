package com.galtenor.kxqp.platform.telephony.msim;

/**
 * MSIM 订阅信息服务系统类占位标记
 */
public final class MsimMarker {}
