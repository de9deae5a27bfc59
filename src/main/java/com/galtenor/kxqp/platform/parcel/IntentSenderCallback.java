package com.galtenor.kxqp.platform.parcel;

import com.galtenor.kxqp.platform.ipc.ProcessRecord;

/**
 * The identity of a caller of the activity service: its pid and its client-process binder, which
 * may be null.
 */
public class IntentSenderCallback {
    /**
     * Both fields are final, so a caller's identity cannot change after construction.
     */
    public final int pid;
    public final ProcessRecord process;

    public IntentSenderCallback(int pid, ProcessRecord process) {
        this.pid = pid;
        this.process = process;
    }
}
