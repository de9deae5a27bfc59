/*
 * Holds the on-disk package list for LocalPackageManager: a file named lb_packages under a path
 * from StoragePaths, with .lb_packages_tmp beside it as a spare copy. The private constructor sets
 * its counters, restores the main file from the temporary one when only the latter exists, and
 * then runs platform and native setup, swallowing any Exception from either. Everything after
 * construction is native, and a Handler on the main looper lets work be posted to the main thread.
 */
package com.galtenor.kxqp.platform.packagecache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.galtenor.kxqp.platform.host.StoragePaths;
import com.galtenor.kxqp.platform.init.PlatformInit;

import java.io.Closeable;
import java.io.File;

public class PackageStorage {
    /**
     * Set once in the static block below from LocalPackageManager's tag.
     */
    private static final String TAG;
    private static PackageStorage instance;
    private String cachedKey;
    private String cachedPath;
    private String cachedValue;
    private String packageListName;
    private final LocalPackageManager manager;
    private final Context context;
    private final File packagesFile;
    private final File tempFile;
    private final Object lock;
    private final Handler mainHandler;
    /**
     * state, generation, reloadCount and writeCount start at 1; the other counters and both longs
     * start at 0.
     */
    private int state;
    private int generation;
    private int dirtyCount;
    private int reloadCount;
    private int writeCount;
    private int failCount;
    private int retryCount;
    private int size;
    private int sourceCount;
    private int flags;
    private long lastModified;
    private long lastSize;

    private PackageStorage(LocalPackageManager manager, Context context) {
        this.lock = new Object();
        // Bound to the main Looper, so messages sent through this handler run on the app's main
        // thread, not the caller's.
        this.mainHandler = new StorageHandler(this, Looper.getMainLooper());
        this.state = 1;
        this.generation = 1;
        this.dirtyCount = 0;
        this.reloadCount = 1;
        this.writeCount = 1;
        this.failCount = 0;
        this.retryCount = 0;
        this.size = 0;
        this.sourceCount = 0;
        this.flags = 0;
        this.lastModified = 0;
        this.lastSize = 0;
        this.manager = manager;
        this.context = context;
        this.packagesFile = new File(StoragePaths.resolvePath(context), "lb_packages");
        // Placed in the same directory as packagesFile, so the renameTo below moves the file
        // within one filesystem, which File.renameTo needs to succeed.
        this.tempFile = new File(this.packagesFile.getParentFile(), ".lb_packages_tmp");
        // 主文件缺失时，用临时文件恢复
        if (!this.packagesFile.exists() && this.tempFile.exists()) {
            // The boolean result of renameTo is ignored, so construction goes on whether or not
            // the rename worked.
            this.tempFile.renameTo(this.packagesFile);
        }
        // If PlatformInit.init throws an Exception, a(context) is skipped; Exceptions from either
        // call are swallowed, while Errors still propagate.
        try {
            PlatformInit.init(context);
            a(context);
        } catch (Exception e) {
        }
    }

    public static native PackageStorage a(LocalPackageManager manager, Context context);

    private native void a(Context context);

    private native void a(Parcel parcel);

    private native void a(Parcel parcel, int flags);

    private static native void a(Closeable closeable);

    private final native boolean a(byte[] data);

    private final native void b(byte[] data);

    public final native String a();

    public final native boolean a(int flag);

    public final native boolean a(String packageName);

    public final native String b();

    public final native boolean b(int flag);

    public final native boolean b(String packageName);

    public final native int c();

    public final native boolean c(int flag);

    public final native boolean c(String packageName);

    public final native int d();

    public final native boolean d(int flag);

    public final native boolean d(String packageName);

    public final native int e();

    public final native boolean e(int flag);

    public final native int f();

    public final native boolean f(int flag);

    public final native String g();

    public final native boolean g(int flag);

    public final native String h();

    public final native int i();

    public final native int j();

    public final native int k();

    public final native boolean l();

    public final native int m();

    public final native int n();

    public final native long o();

    public final native long p();

    public final native StorageSnapshot q();

    public final native void r();

    public final native void s();

    static {
        // Reading LocalPackageManager.TAG starts that class's initialization first, since TAG is
        // computed at runtime and is not a compile-time constant; the result is
        // "LocalPackageManager.PackageStorage".
        StringBuilder sb = new StringBuilder();
        sb.append(LocalPackageManager.TAG);
        sb.append(".");
        sb.append(PackageStorage.class.getSimpleName());
        TAG = sb.toString();
        instance = null;
    }
}
