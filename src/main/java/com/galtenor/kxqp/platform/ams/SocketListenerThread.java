/*
 * A thread that AmsProxy builds and starts right away on API 29 and up, named "LBIPC-" followed by
 * the host package. It keeps the AmsProxy, the package manager, and the config read from that
 * manager's p() at construction. Its main loop and LocalSocket read and write helpers are native.
 */
package com.galtenor.kxqp.platform.ams;

import android.net.LocalSocket;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

import java.nio.ByteBuffer;

public class SocketListenerThread extends Thread {
    private static final String TAG = SocketListenerThread.class.getSimpleName();
    private String socketName;
    /**
     * Holds the AmsProxy instance given by the constructor, despite the field name.
     */
    private AmsProxy taskManager;
    private LocalPackageManager packageManager;
    private LbAssistManager config;

    SocketListenerThread(final String socketName, final AmsProxy mTaskManager, final LocalPackageManager packageManager) {
        this.socketName = socketName;
        this.taskManager = mTaskManager;
        this.packageManager = packageManager;
        // The config is read once from the package manager and kept for this thread's lifetime.
        this.config = packageManager.p();
    }

    private native int a(final int command, final int firstArg, final int secondArg, final int thirdArg);

    private native boolean a(final LocalSocket localSocket);

    private native boolean a(final LocalSocket localSocket, final ByteBuffer byteBuffer);

    private native boolean b(LocalSocket socket);

    /**
     * Runs on this thread only once start() is called, as AmsProxy does immediately after
     * constructing it.
     */
    @Override
    public native void run();
}
