package com.galtenor.kxqp.platform.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub of the activity service. Its transactions are the native core's.
 */
public abstract class AmsStub extends Binder implements IActivityService {
    private static final String DESCRIPTOR = IActivityService.class.getName();

    public AmsStub() {
        // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
        // returns it directly.
        attachInterface(this, DESCRIPTOR);
    }

    public static IActivityService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface local = obj.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IActivityService) {
            return (IActivityService) local;
        }
        // Only a binder from another process reaches here; a null binder gave null above, an
        // in-process one the stub itself.
        return new ActivityServiceProxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
