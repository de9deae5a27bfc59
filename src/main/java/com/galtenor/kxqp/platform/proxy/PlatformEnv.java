package com.galtenor.kxqp.platform.proxy;

import com.galtenor.kxqp.platform.ipc.ProcessRecord;

/**
 * The environment of this client process, kept by the native core.
 */
public class PlatformEnv {
    /**
     * Native. The binder comes from the state the native core keeps for this process.
     */
    public static native ProcessRecord getProcessRecord();
}
