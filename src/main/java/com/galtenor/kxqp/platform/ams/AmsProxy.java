/*
 * Builds one activity-manager-style service that extends AmsStub and also receives package events
 * as a PackageListener and PackageMonitor. The constructor sets things up in a fixed order: the
 * collections, then registration with LocalPackageManager, then three HandlerThreads whose loopers
 * back the handlers and the TaskRecordManager, then the helper managers. Most public operations
 * are final native methods, and most of them take a user id as their first argument. Package-level
 * static accessors let other classes of this package reach private members. The initialized
 * condition is opened as the last step, so anything blocked on it is released only after every
 * final field has been assigned.
 */
package com.galtenor.kxqp.platform.ams;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.SparseArray;

import com.galtenor.kxqp.platform.TrampolineService;
import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.reflect.hook.StrictModeRef;
import com.galtenor.kxqp.platform.server.PackageMonitor;
import com.galtenor.kxqp.platform.intent.AppStoreManager;
import com.galtenor.kxqp.platform.intent.ComponentDispatcher;
import com.galtenor.kxqp.platform.intent.HelperManager;
import com.galtenor.kxqp.platform.intent.IntentResolver;
import com.galtenor.kxqp.platform.server.PackageListener;
import com.galtenor.kxqp.platform.intent.RuntimeHelper;
import com.galtenor.kxqp.platform.intent.app.NetManager;
import com.galtenor.kxqp.platform.intent.app.StatsManager;
import com.galtenor.kxqp.platform.intent.cache.CacheManager;
import com.galtenor.kxqp.platform.intent.file.FileMonitor;
import com.galtenor.kxqp.platform.intent.install.InstallerHelper;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.intent.system.SystemHelper;
import com.galtenor.kxqp.platform.ipc.AmsStub;
import com.galtenor.kxqp.platform.parcel.ActivityRecordKey;
import com.galtenor.kxqp.platform.parcel.ActivityStateReporter;
import com.galtenor.kxqp.platform.parcel.FeatureSet;
import com.galtenor.kxqp.platform.parcel.IntentSenderCallback;
import com.galtenor.kxqp.platform.parcel.PackageState;
import com.galtenor.kxqp.platform.parcel.ProcessRecordHandle;
import com.galtenor.kxqp.platform.parcel.ResultCallback;
import com.galtenor.kxqp.platform.parcel.ProcessObserver;
import com.galtenor.kxqp.platform.parcel.Token;
import com.galtenor.kxqp.platform.parcel.UserInfoHolder;
import com.galtenor.kxqp.platform.runtime.ProcessTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

public class AmsProxy extends AmsStub implements PackageListener, PackageMonitor {
    private static final String TAG = AmsProxy.class.getSimpleName();
    /**
     * Static slot for a single instance. The constructor is private, so instances are created only
     * inside this class; the static native a(Context) is declared to return one.
     */
    private static AmsProxy sInstance = null;
    /**
     * Starts closed and is opened as the constructor's final statement.
     */
    private final ConditionVariable initialized = new ConditionVariable(false);
    /**
     * Starts closed, and the constructor never opens it.
     */
    private final ConditionVariable serviceReady = new ConditionVariable(false);
    private AmsHelper helper;
    /**
     * The broadcast thread's looper backs both bgHandler and hostHandler, so messages posted to
     * either one run in order on that single thread.
     */
    private final HandlerThread broadcastThread;
    private final Handler bgHandler;
    private final Handler hostHandler;
    /**
     * The process thread's looper backs pkgHandler only.
     */
    private final HandlerThread processThread;
    private final Handler pkgHandler;
    /**
     * The service thread's looper backs serviceHandler and is also handed to TaskRecordManager, so
     * task messages share that thread.
     */
    private final HandlerThread serviceThread;
    private final Handler serviceHandler;
    private final SparseArray connections;
    private final Map pendingMap;
    private final Context context;
    /**
     * Two separate AmsIntentResolver instances of the same type, each holding its own entries.
     */
    final IntentResolver primaryCallbacks = new AmsIntentResolver();
    final IntentResolver secondaryCallbacks = new AmsIntentResolver();
    final HashMap tokenMap = new HashMap();
    private final AmsState stateHolder = new AmsState();
    private final LocalPackageManager connectionManager;
    private final StateManager stateManager;
    private final ProxyManager policyManager;
    private final AppStoreManager storeManager;
    private final TaskRecordManager taskManager;
    private InstallerHelper installerHelper;
    private final ActivityManager activityManager;
    private NetworkMonitorThread networkThread;
    private final ComponentDispatcher dispatcher;
    private final NetManager netManager;
    private final StatsManager statsManager;
    /**
     * Set to -1 until another value is assigned.
     */
    private int userId;
    private Bundle lastExtras;
    private final LbAssistManager config;
    private final HashSet pendingTokens;
    private final WeakHashMap weakListeners;
    private final SparseArray receivers;
    private final HashMap serviceMap;
    private final ArrayList pendingList;
    private final HashMap processMap;
    /**
     * Both limits are fixed at 10 and are independent of each other; only workerCount sizes the
     * semaphore.
     */
    private final int workerCount;
    private final int pendingLimit;
    /**
     * Ten permits, so ten acquires can succeed before an acquire blocks waiting for a release.
     */
    private final Semaphore permits;
    /**
     * Set to true only through access$400. It is volatile so that other threads see the change
     * without taking a lock.
     */
    private volatile boolean bootCompleted;
    private int[] pidArray;
    private final FileMonitor fileMonitor;
    private final CacheManager cacheManager;
    private final SystemHelper sysHelper;

    /**
     * The steps run in this order because later ones depend on earlier fields: the handlers need
     * started threads, and the managers need connectionManager and config.
     */
    private AmsProxy(Context context) {
        helper = new AmsHelper(this);
        broadcastThread = new HandlerThread("LBAMS-BR");
        processThread = new HandlerThread("LBAMS-PI");
        serviceThread = new HandlerThread("LBAMS-ST");
        connections = new SparseArray();
        pendingMap = new HashMap();
        installerHelper = null;
        networkThread = null;
        userId = -1;
        lastExtras = null;
        pendingTokens = new HashSet();
        weakListeners = new WeakHashMap();
        receivers = new SparseArray();
        serviceMap = new HashMap();
        pendingList = new ArrayList();
        processMap = new HashMap();
        workerCount = 10;
        pendingLimit = 10;
        permits = new Semaphore(workerCount);
        bootCompleted = false;
        pidArray = null;
        this.context = context;
        // m() is called here before any package manager exists, and its result is discarded. It is
        // called again for the TrampolineService check below.
        m();
        connectionManager = LocalPackageManager.a(context, this);
        // The casts choose between the two a(...) overloads, so this object is registered once as
        // a monitor and once as a listener.
        connectionManager.a((PackageMonitor) this);
        connectionManager.a((PackageListener) this);
        // config comes from the package manager and is later used for the target SDK check.
        config = connectionManager.p();
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Each thread is started before its getLooper() call, because HandlerThread.getLooper
        // returns null for a thread that is not alive and a Handler cannot be built on a null
        // looper.
        broadcastThread.start();
        bgHandler = new Handler(broadcastThread.getLooper());
        hostHandler = new BroadcastHandler(this, broadcastThread.getLooper());
        processThread.start();
        pkgHandler = new Handler(processThread.getLooper());
        serviceThread.start();
        serviceHandler = new Handler(serviceThread.getLooper());
        // TaskRecordManager must be built after connectionManager is assigned and after
        // serviceThread has started.
        taskManager = new TaskRecordManager(context, this, connectionManager, serviceThread.getLooper());
        stateManager = StateManager.create(this, context);
        stateManager.start();
        // The service is started unless m() returns 1 and r() returns false. For example, m()==2
        // starts it, m()==1 with r() true starts it, and m()==1 with r() false skips it.
        if (m() != 1 || r()) {
            try {
                // Any exception from startService is ignored, so a refused start does not stop
                // construction.
                this.context.startService(new Intent(this.context, TrampolineService.class));
            } catch (Exception e) {
            }
        }
        // ProxyManager is created and then b() is called on it immediately.
        policyManager = ProxyManager.a(context, this);
        policyManager.b();
        statsManager = new StatsManager(context, this, connectionManager);
        // NetManager takes the StatsManager, so statsManager must be built first.
        netManager = new NetManager(context, this, connectionManager, statsManager);
        storeManager = AppStoreManager.create(context, this);
        // Builds a process record for the current pid with -1 and a null component. It is
        // registered with ProcessTracker only when the result is non-null.
        ProcessRecordHandle record = a(new IntentSenderCallback(android.os.Process.myPid(), null), -1, null);
        if (record != null) {
            ProcessTracker.getInstance().register(context, record);
        }
        // On API levels below 21, installerHelper keeps the null set earlier.
        if (AndroidVersion.sdkInt >= 21) {
            installerHelper = InstallerHelper.create(context, this);
        }
        if (AndroidVersion.sdkInt >= 29) {
            // The socket name is "LBIPC-" followed by the host package name. The thread is started
            // at once and is not kept in a field.
            String ipcName = "LBIPC-" + context.getPackageName();
            new SocketListenerThread(ipcName, this, connectionManager).start();
        }
        fileMonitor = FileMonitor.create(context, connectionManager, this);
        cacheManager = CacheManager.create(context, this);
        dispatcher = ComponentDispatcher.create(context, connectionManager);
        sysHelper = SystemHelper.create(context, this, connectionManager);
        if (config.f().getTargetSdkVersion() >= 24) {
            StrictModeRef.disableDeathOnFileUriExposure();
        }
        // InitTask runs on the broadcast thread, not on the thread calling the constructor, so it
        // can still be running after the constructor returns.
        bgHandler.post(new InitTask(this));
        // Opened only after every final field is assigned and the background work has been posted.
        initialized.open();
    }

    private native List A();

    // Accessors used by the other classes of this package.
    static int access$000(ProcessProxyInfo proxyInfo, ComponentInfo componentInfo, boolean isMultiProcess,
            boolean isMultiTask, boolean useFlags) {
        return b(proxyInfo, componentInfo, isMultiProcess, isMultiTask, useFlags);
    }

    private static native ActivityManager.RunningServiceInfo a(ActivityManager.RunningServiceInfo runningInfo,
            ServiceInfo serviceInfo);

    public static native Bundle a(Context context, String packageName, ComponentName componentName, String action);

    private native Bundle a(ProcessProxyInfo proxyInfo, String name);

    /**
     * Forwarder to the private a(ProcessProxyInfo, String) on the given instance.
     */
    static Bundle access$100(AmsProxy proxy, ProcessProxyInfo proxyInfo, String name) {
        return proxy.a(proxyInfo, name);
    }

    private native ProcessProxyInfo a(int userId, ComponentInfo componentInfo);

    public static native AmsProxy a(Context context);

    private native ProcessRecord a(int pid, String processName, boolean createIfMissing, boolean skipCache);

    private static native RuntimeException a(String message);

    private native void a(int userId, String processName, boolean needPool);

    private native void a(ComponentName componentName, int userId, String processName);

    private native void a(ComponentName componentName, boolean enabled);

    private static native void a(ActivityStateReporter reporter);

    private native void a(ProcessProxyInfo proxyInfo);

    private native void a(ProcessRequest request);

    /**
     * Forwarder that runs the private t() on the given instance.
     */
    static void access$200(AmsProxy proxy) {
        proxy.t();
    }

    /**
     * Forwarder to the private b(ProcessProxyInfo).
     */
    static void access$300(AmsProxy proxy, ProcessProxyInfo proxyInfo) {
        proxy.b(proxyInfo);
    }

    private native void a(ProcessRecord processRecord);

    private static native boolean a(int uid, String[] permissions);

    private static native int b(ProcessProxyInfo proxyInfo, ComponentInfo componentInfo, boolean isMultiProcess,
            boolean isMultiTask, boolean useFlags);

    private native void b(ProcessProxyInfo proxyInfo);

    /**
     * Marks boot as completed. The flag is never reset here, and the method always returns true.
     */
    static boolean access$400(AmsProxy proxy) {
        proxy.bootCompleted = true;
        return true;
    }

    /**
     * Exposes the context passed to the constructor.
     */
    static Context access$500(AmsProxy proxy) {
        return proxy.context;
    }

    private native void c(int userId, ActivityInfo activityInfo);

    private native void h(int userId, String packageName);

    private native boolean i(int userId, String packageName);

    private native boolean j(int userId, String packageName);

    private native void t();

    private native void u();

    @TargetApi(21)
    private native void v();

    private native void w();

    private native HelperManager x();

    private static native boolean y();

    private native void z();

    /**
     * Overrides of AmsStub methods are marked final so no subclass can replace them. Like most
     * members here, they take the user id first.
     */
    @Override
    public final native int a(int userId, Intent intent, IBinder token, int flags, Bundle options,
            IntentSenderCallback callback);

    public final native int a(int userId, ComponentInfo component, boolean isMultiProcess, boolean isMultiTask,
            boolean useFlags, int flags, IntentSenderCallback callback);

    @Override
    public final native int a(int userId, ServiceInfo service, Intent intent);

    @Override
    public final native int a(int userId, Bundle bundle, boolean isMultiTask, boolean allowDuplicates, int flags,
            String packageName, IntentSenderCallback callback);

    @Override
    public final native int a(Bundle bundle);

    @Override
    public final native ComponentName a(int userId, Intent intent, IntentSenderCallback callback);

    @Override
    public final native Intent a(int userId, Intent intent, ActivityInfo activityInfo, String actionName);

    @Override
    public final native Intent a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token, int messageCode, Intent intent,
            ActivityInfo activityInfo, Bundle bundle, boolean isForeground, IntentSenderCallback callback, int taskId);

    @Override
    public final native ActivityInfo a(int userId, ActivityInfo activityInfo);

    @Override
    public final native ProviderInfo a(int userId, String authority);

    @Override
    public final native ServiceInfo a(int userId, ServiceInfo service);

    @Override
    public final native Bundle a(List keys, Map pathMap, String action, int flags, Bundle extras);

    @Override
    public final native IBinder a(int userId, Intent intent, ActivityInfo activityInfo);

    @Override
    public final native PackageState a(int userId, String packageName, int flags, String action);

    @Override
    public final native UserInfoHolder a(int userId, int start, boolean full);

    /**
     * Also called by the constructor with the current pid, -1 and a null component to build the
     * record for this process.
     */
    public final native ProcessRecordHandle a(IntentSenderCallback callback, int pid, ComponentInfo component);

    @Override
    public final native String a(int userId);

    @Override
    public final native List a(int userId, int pid);

    @Override
    public final native List a(int userId, String packageName, int flags, int level);

    @Override
    public final native List a(int userId, String packageName, int flags, boolean includeMetadata);

    @Override
    public final native List a(int userId, String packageName, ComponentName component);

    @Override
    public final native void a(int userId, int startId, String action, String secondAction);

    @Override
    public final native void a(int userId, ActivityManager.RecentTaskInfo taskInfo);

    @Override
    public final native void a(int userId, Intent intent, List results, IntentSenderCallback callback, int flags);

    @Override
    public final native void a(int userId, ActivityInfo targetInfo, ActivityStateReporter reporter);

    @Override
    public final native void a(int userId, ServiceInfo oldInfo, ServiceInfo newInfo);

    @Override
    public final native void a(int userId, Bundle bundle);

    @Override
    public final native void a(int userId, IBinder token);

    @Override
    public final native void a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token);

    @Override
    public final native void a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token, IntentFilter filter);

    @Override
    public final native void a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token, ActivityInfo sourceInfo,
            ActivityInfo targetInfo, String action, int resultCode, Intent intent);

    @Override
    public final native void a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token, ActivityInfo activityInfo,
            String action, int resultCode, Intent intent);

    @Override
    public final native void a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token, ServiceInfo serviceInfo);

    @Override
    public final native void a(int userId, ProcessObserver scanner);

    @Override
    public final native void a(int userId, String packageName, int uid, Intent intent,
            IntentSenderCallback callback);

    @Override
    public final native void a(int userId, String packageName, Bundle extras);

    public final native void a(int userId, String packageName, FeatureSet featureSet);

    @Override
    public final native void a(int userId, String packageName, ResultCallback callback);

    public final native void a(int userId, String packageName, Token token);

    public final native void a(int userId, String packageName, ActivityRecordKey key);

    public final native void a(int userId, HashSet packages);

    public final native void a(Context context, Intent intent);

    public final native void a(ServiceConnection connection);

    @Override
    public final native void a(IBinder token);

    @Override
    public final native void a(IBinder token, int userId);

    @Override
    public final native void a(IBinder token, String action, Intent intent);

    @Override
    public final native void a(boolean isAppBackground, int packageUid);

    @Override
    public final native boolean a();

    @Override
    public final native boolean a(int userId, int uid, String packageName);

    @Override
    public final native boolean a(int userId, Intent intent);

    public final native boolean a(int userId, Intent intent, ServiceConnection connection);

    public final native boolean a(int userId, ActivityInfo activityInfo, ActivityStateReporter reporter,
            Intent intent, String[] permissions);

    @Override
    public final native boolean a(int userId, String packageName, int uid);

    @Override
    public final native Intent[] a(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token, int requestCode,
            Intent[] intents, ActivityInfo[] activityInfos, Bundle options, boolean forResult,
            IntentSenderCallback callback);

    @Override
    public final native void a_(int userId);

    @Override
    public final native int b();

    @Override
    public final native int b(int userId, String packageName, int flags);

    @Override
    public final native int b(int userId, String packageName, int flags, int pid);

    @Override
    public final native long b(int userId, ServiceInfo serviceInfo);

    @Override
    public final native ActivityInfo b(int userId, ActivityInfo activityInfo);

    @Override
    public final native ProcessRecordHandle b(IBinder token);

    @Override
    public final native String b(int userId, int pid);

    @Override
    public final native String b(int userId, int pid, String processName);

    @Override
    public final native List b(int userId);

    @Override
    public final native void b(int userId, ServiceInfo oldInfo, ServiceInfo newInfo);

    @Override
    public final native void b(int userId, IBinder token);

    @Override
    public final native void b(int userId, com.galtenor.kxqp.platform.ipc.ProcessRecord appProcess, IBinder token);

    @Override
    public final native void b(int userId, String packageName, int uid, String action);

    @Override
    public final native void b(int userId, String packageName, Bundle extras);

    @Override
    public final native boolean b(int userId, Intent intent);

    @Override
    public final native UserInfoHolder c(int userId, int start);

    @Override
    public final native void c(int userId, String packageName);

    @Override
    public final native boolean c();

    @Override
    public final native boolean c(int userId);

    @Override
    public final native boolean c(int userId, IBinder token);

    public final native boolean c(int userId, String packageName, int uid);

    @Override
    public final native Bundle d(int userId);

    public final native void d(IBinder token);

    @Override
    public final native boolean d(int userId, int pid);

    @Override
    public final native boolean d(int userId, String packageName);

    @Override
    public final native byte[] d();

    @Override
    public final native void d_(int userId, String packageName);

    @Override
    public final native Bundle e();

    public final native ProcessProxyInfo e(int userId);

    public final native List e(int userId, int pid);

    @Override
    public final native boolean e(int userId, String packageName);

    public final native boolean e(IBinder token);

    @Override
    public final native boolean e_(int userId, String packageName);

    @Override
    public final native void f(int userId, String packageName);

    @Override
    public final native int[] f();

    @Override
    public final native boolean f_(int userId, String packageName);

    @Override
    public final native boolean g(int userId, String packageName);

    @Override
    public final native void g_(int userId, String packageName);

    public final native StatsManager h();

    public final native NetManager i();

    public final native LocalPackageManager j();

    public final native RuntimeHelper k();

    public final native LbAssistManager l();

    /**
     * The constructor calls this twice: once before any manager exists and once to decide whether
     * TrampolineService is started.
     */
    public final native int m();

    public final native void n();

    final native void o();

    public final native void p();

    public final native ActivityInfo q();

    /**
     * Consulted only when m() returns 1; if it is true, TrampolineService is still started.
     */
    public final native boolean r();

    public final native SparseArray s();
}
