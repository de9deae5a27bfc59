package com.galtenor.kxqp.platform.packagecache;

/**
 * Where a package was installed from, as the native core records it.
 */
public class PackageSource {
}
