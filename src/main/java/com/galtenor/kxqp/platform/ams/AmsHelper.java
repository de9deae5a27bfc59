package com.galtenor.kxqp.platform.ams;

/**
 * Helper of the activity service; its work is the native core's.
 */
public class AmsHelper {
    /**
     * Held but never read in Java; the helper's work runs in the native core.
     */
    private final AmsProxy proxy;

    public AmsHelper(AmsProxy proxy) {
        this.proxy = proxy;
    }
}
