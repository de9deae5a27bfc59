package com.galtenor.kxqp.platform.parcel;

import android.os.IInterface;

/**
 * A callback binder passed to the activity service.
 */
public interface ActivityStateReporter extends IInterface {
}
