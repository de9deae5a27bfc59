package com.galtenor.kxqp.platform.ams;

/**
 * Installs the proxies of a ProxyTable; the native core drives it.
 */
class ProxyInstaller {
}
