package com.galtenor.kxqp.platform.server;

/**
 * Told of package events of a user: each callback takes the user id and the package name.
 */
public interface PackageListener {
    /**
     * A listener receives all three calls with the same argument order.
     */
    void c(int userId, String packageName);

    void d_(int userId, String packageName);

    void g_(int userId, String packageName);
}
