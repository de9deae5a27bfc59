package com.galtenor.kxqp.platform.ams;

/**
 * Runs once on the LBAMS-BR thread after the activity service is built, and marks boot as
 * completed.
 */
class InitTask implements Runnable {
    private final AmsProxy proxy;

    InitTask(AmsProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public void run() {
        // The whole task is this one call on the proxy; it keeps no state of its own.
        AmsProxy.access$400(proxy);
    }
}
