package com.galtenor.kxqp.platform.ipc;

import android.os.IInterface;

/**
 * The binder interface of a client process, handed to the activity service with its calls.
 */
public interface ProcessRecord extends IInterface {
}
