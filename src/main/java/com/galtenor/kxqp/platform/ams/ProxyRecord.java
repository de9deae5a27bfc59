package com.galtenor.kxqp.platform.ams;

/**
 * The proxy manager's record of a proxy process.
 */
public class ProxyRecord {
}
