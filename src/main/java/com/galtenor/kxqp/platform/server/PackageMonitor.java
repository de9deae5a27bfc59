package com.galtenor.kxqp.platform.server;

/**
 * Told of app-state changes of a user.
 */
public interface PackageMonitor {
    /**
     * userId says which user's state changed.
     */
    void a_(int userId);
}
