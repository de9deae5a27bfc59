package com.galtenor.kxqp.platform.ams;

/**
 * One entry of the proxy manager's table.
 */
public class ProxyEntry {
}
