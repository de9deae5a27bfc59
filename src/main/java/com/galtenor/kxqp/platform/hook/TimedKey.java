package com.galtenor.kxqp.platform.hook;

final class TimedKey {
  public String key;
  /**
   * Public and mutable, so holders may change the key or expiry directly.
   */
  public long expiresAt;

  private TimedKey(String key, long expiresAt) {
    this.key = key;
    this.expiresAt = expiresAt;
  }

  TimedKey(String key, long expiresAt, byte unused) {
    this(key, expiresAt);
  }
}
