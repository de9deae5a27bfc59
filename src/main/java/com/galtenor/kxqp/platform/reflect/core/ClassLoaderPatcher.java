package com.galtenor.kxqp.platform.reflect.core;

/**
 * Class loader fix-up for releases below API 27. Pure Java: it runs before the platform library
 * is loaded. On API 27 and later, and so under every host this project runs on, there is nothing
 * to patch.
 */
public final class ClassLoaderPatcher {
    private ClassLoaderPatcher() {
    }

    /**
     * Does nothing, so calling it before or after the library loads changes nothing.
     */
    public static void patch() {
    }
}
