package com.galtenor.kxqp.platform.ipc;

import android.os.IInterface;

/**
 * The binder of the reporting service.
 */
public interface ReportService extends IInterface {
}
