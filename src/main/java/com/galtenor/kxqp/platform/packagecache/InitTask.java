package com.galtenor.kxqp.platform.packagecache;

/**
 * Posted to the LBPMS thread once the package manager is built; the initialization it starts is
 * the native core's.
 */
class InitTask implements Runnable {
    private final LocalPackageManager manager;

    /**
     * Only keeps the manager it was posted with. Constructing the task does no work.
     */
    InitTask(LocalPackageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
