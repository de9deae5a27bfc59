package com.galtenor.kxqp.platform.ipc;

import android.os.IInterface;

/**
 * A callback binder of the package service.
 */
public interface PackageObserver extends IInterface {
}
