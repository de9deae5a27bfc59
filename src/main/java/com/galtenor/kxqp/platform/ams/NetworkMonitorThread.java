/*
 * A thread tied to network connectivity for the host. Its constructor is private, so instances
 * come from the static a(name, context, manager). On API 21 and up the constructor hands the
 * ConnectivityManager to the native a(ConnectivityManager); below 21 it registers a
 * ConnectivityReceiver for the connectivity-change broadcast instead. Package accessors expose c()
 * and a(Network, boolean) to other classes of the package. The main loop and the LocalSocket and
 * ByteBuffer helpers are native.
 */
package com.galtenor.kxqp.platform.ams;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LocalSocket;
import android.net.Network;
import android.os.Build;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;

public class NetworkMonitorThread extends Thread {
    /**
     * Static slot for one instance, next to the static factory a(String, Context,
     * LocalPackageManager).
     */
    private static NetworkMonitorThread sInstance;
    private Network[] networks;
    private String name;
    private final ConnectivityManager connectivityManager;
    /**
     * Taken from the package manager's p() in the constructor.
     */
    private LbAssistManager config;

    private NetworkMonitorThread(final String name, final Context context, final LocalPackageManager localPackageManager) {
        this.name = name;
        this.connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.config = localPackageManager.p();
        if (Build.VERSION.SDK_INT >= 21) {
            // Fetches the connectivity service a second time rather than reusing the field; both
            // calls name the same system service.
            a((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
        else {
            // The receiver is given this thread instance and is registered on the context passed
            // in.
            context.registerReceiver(new ConnectivityReceiver(this), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    private native int a(final FileDescriptor fileDescriptor, final int n);

    public static native NetworkMonitorThread a(final String name, final Context context, final LocalPackageManager localPackageManager);

    @TargetApi(21)
    private native void a(final ConnectivityManager connectivityManager);

    private native void a(final Network network, final boolean enabled);

    // Accessors used by the other classes of this package.
    static void access$000(NetworkMonitorThread thread) {
        thread.c();
    }

    /**
     * Static forwarder to the private a(Network, boolean) with the same arguments.
     */
    static void access$100(NetworkMonitorThread thread, Network network, boolean enabled) {
        thread.a(network, enabled);
    }

    private native boolean a(final LocalSocket localSocket);

    private native boolean a(final LocalSocket localSocket, final ByteBuffer byteBuffer);

    private native boolean b(final LocalSocket localSocket);

    private native void c();

    private native boolean c(final LocalSocket localSocket);

    final native String a();

    final native int b();

    /**
     * Runs on a new thread only after start() is called; calling run() directly would run it on
     * the caller's thread.
     */
    @Override
    public native void run();
}
