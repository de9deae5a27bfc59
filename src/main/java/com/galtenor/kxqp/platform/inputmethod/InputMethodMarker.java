package com.galtenor.kxqp.platform.inputmethod;

/**
 * Input Method 系统类占位标记
 */
public final class InputMethodMarker {}
