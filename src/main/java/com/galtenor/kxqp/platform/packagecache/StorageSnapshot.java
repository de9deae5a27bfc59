package com.galtenor.kxqp.platform.packagecache;

/**
 * A snapshot of the package storage, taken and read by the native core.
 */
public class StorageSnapshot {
}
