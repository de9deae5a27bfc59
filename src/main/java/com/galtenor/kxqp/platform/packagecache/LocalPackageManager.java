/*
 * Wires a package-manager service whose behaviour lives almost entirely in native methods, while
 * the Java constructor only assembles what those methods work with: the system PackageManager, a
 * PackageStorage, a PackageDispatcher, an LbAssistManager and a Handler on a background thread
 * named LBPMS. Construction seeds two library sets from the system's shared library names, posts
 * an InitTask to the background thread and then opens initLatch without waiting for that task.
 * Package data lives in int-keyed SparseArrays, HashMaps, sets and lists reachable from the native
 * code, and the packageIndex monitor guards the library sets while they are filled. Most public
 * methods override PackageManagerBase, and the many one-letter overloads are told apart only by
 * their parameter lists.
 */
package com.galtenor.kxqp.platform.packagecache;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;
import android.util.SparseArray;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.ipc.PackageManagerBase;
import com.galtenor.kxqp.platform.ipc.PackageObserver;
import com.galtenor.kxqp.platform.parcel.ActivityRecordKey;
import com.galtenor.kxqp.platform.parcel.AppInfo;
import com.galtenor.kxqp.platform.parcel.FeatureSet;
import com.galtenor.kxqp.platform.parcel.PackageEntry;
import com.galtenor.kxqp.platform.parcel.PackageExtra;
import com.galtenor.kxqp.platform.parcel.PackageOperation;
import com.galtenor.kxqp.platform.parcel.PackageRecord;
import com.galtenor.kxqp.platform.parcel.PackageRequest;
import com.galtenor.kxqp.platform.parcel.PackageServiceInfo;
import com.galtenor.kxqp.platform.parcel.StatusSnapshot;
import com.galtenor.kxqp.platform.parcel.Token;
import com.galtenor.kxqp.platform.server.PackageListener;
import com.galtenor.kxqp.platform.server.PackageMonitor;
import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.plugin.pkg.PluginPackageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 本地包管理器
 */
public class LocalPackageManager extends PackageManagerBase {

	/**
	 * Package-private and computed at runtime; PackageStorage builds its own log tag from this
	 * value, so changing it also changes that tag.
	 */
	static final String TAG = LocalPackageManager.class.getSimpleName();
	
	/** 上下文 */
	private final Context context;
	
	/**
	 * The AmsProxy handed to the constructor, kept unchanged for the native methods.
	 */
	private final AmsProxy settings;
	
	/** 系统包管理器 */
	private final PackageManager packageManager;
	
	/** 包存储管理器 */
	private final PackageStorage storage;

	/**
	 * Assigned near the end of the constructor, after the library sets are filled, with this
	 * manager passed in while it is still under construction.
	 */
	private final LbAssistManager cacheHelper;
	
	/** 后台线程Handler */
	private final Handler handler;
	
	/** 初始化完成标记锁 */
	private final ConditionVariable initLatch = new ConditionVariable(false);
	
	/**
	 * Created closed, like initLatch; a thread calling block() on it waits until some code calls
	 * open().
	 */
	private final ConditionVariable loadedLatch = new ConditionVariable(false);
	
	/** 全局静态实例引用 */
	private static LocalPackageManager instance = null;

	/**
	 * Plain monitor object; it holds no data of its own and is useful only to code that
	 * synchronizes on it.
	 */
	private final Object lock = new Object();
	
	/**
	 * A second plain monitor, separate from lock, so code holding one does not block code holding
	 * the other.
	 */
	private final Object stateLock = new Object();

	/**
	 * Raw HashSet with an initial capacity of 10; being raw, the compiler does not check what
	 * element type goes in.
	 */
	private final Set pendingPackages = new HashSet(10);
	
	/**
	 * SparseArray keys are ints, so each of these int-keyed tables avoids boxing the key; values
	 * are raw Objects, unchecked at compile time.
	 */
	private final SparseArray uidPackages = new SparseArray();
	
	private final SparseArray userPackages = new SparseArray();
	
	private final SparseArray sharedUidPackages = new SparseArray();
	
	/**
	 * Another raw int-keyed table; it starts empty and is not touched by the constructor.
	 */
	private final SparseArray packageFlags = new SparseArray();
	
	/**
	 * Besides holding entries, this map's monitor is used by the constructor to guard
	 * sharedLibraries and systemLibraries while they are filled.
	 */
	private final HashMap packageIndex = new HashMap();
	
	/** 共享库集合 */
	private final HashSet sharedLibraries = new HashSet();
	
	/** 系统库集合 */
	private final HashSet systemLibraries = new HashSet();
	
	/**
	 * Raw lists, empty after construction; element types are not checked by the compiler.
	 */
	private final ArrayList installedPackages = new ArrayList();
	
	private final ArrayList removedPackages = new ArrayList();
	
	/**
	 * Int-keyed table, empty after construction like the other SparseArrays.
	 */
	private final SparseArray packageSizes = new SparseArray();
	
	/** 后台处理线程 */
	private final HandlerThread handlerThread = new HandlerThread("LBPMS");
	
	/** 广播接收器 */
	private final BroadcastReceiver packageReceiver = new PackageChangeReceiver(this, (byte) 0);
	
	/** 比较器 */
	private final Comparator comparator = new com.galtenor.kxqp.platform.reflect.PackageComparator();

	/**
	 * Raw HashMap, empty after construction and not used by the constructor.
	 */
	private final HashMap packageInfoCache = new HashMap();

	/**
	 * Obtained in the constructor by passing this manager to PackageDispatcher.getInstance.
	 */
	private final PackageDispatcher dispatcher;

    /**
     * Private, so other classes cannot call new on this type. Runs on the caller's thread and can
     * return before the posted InitTask has run, because the task only runs later on the LBPMS
     * thread.
     */
    private LocalPackageManager(Context context, AmsProxy settings) {
        this.context = context;
        this.settings = settings;
        this.packageManager = context.getPackageManager();
        // PackageStorage receives this manager before handler, dispatcher and cacheHelper are
        // assigned, so anything it does with the manager while being created must not rely on
        // those fields.
        this.storage = PackageStorage.a(this, context);

		com.galtenor.kxqp.platform.reflect.ReflectHelper.init(this.context);

        // 启动后台线程
        this.handlerThread.start();
        // HandlerThread.getLooper() blocks until the started thread has prepared its Looper, which
        // is why start() must come first; calling getLooper() on a thread that was never started
        // returns null.
        this.handler = new Handler(handlerThread.getLooper());

        com.galtenor.kxqp.platform.host.HostEnvironment.init(context);

		// Called while the object is still being built: cacheHelper is not yet assigned at this
		// point.
		this.dispatcher = PackageDispatcher.getInstance(context, this);

		// 收集系统共享库
		String[] systemSharedLibraries = packageManager.getSystemSharedLibraryNames();
		// The system call can return null when there are no shared libraries, so both null and an
		// empty array skip the copy and leave both sets empty.
		if (systemSharedLibraries != null && systemSharedLibraries.length > 0) {
			// Both sets are filled inside one block on packageIndex, so code that also
			// synchronizes on packageIndex sees them filled together or not at all.
			synchronized (this.packageIndex) {
				// After this step the two sets hold exactly the same names; systemLibraries keeps
				// the names that came from the system.
				this.sharedLibraries.addAll(Arrays.asList(systemSharedLibraries));
				this.systemLibraries.addAll(Arrays.asList(systemSharedLibraries));
			}
		}

		// This is the last field assigned before the InitTask is posted below. Handler.post orders
		// this thread's earlier writes before the task runs, so the task sees every final field
		// set.
		this.cacheHelper = LbAssistManager.a(context, this);
		
		// 在后台线程执行初始化任务
		this.handler.post(new InitTask(this));

		// 标记初始化完成
		this.initLatch.open();
    }

	/**
	 * Native methods have no Java body; JNI binds each one by class name, method name and
	 * signature, so renaming a method, changing its parameters or moving the class breaks that
	 * binding at call time with UnsatisfiedLinkError.
	 */
	private native StorageSnapshot A();

	private native void B();

	private native void C();

	private native void D();

	private native void E();

	private native void F();

	private native void G();

	/**
	 * Static native: it is bound without an instance and cannot use the instance fields unless
	 * they are passed in.
	 */
	private static native boolean H();

	private native int I();

	private native long J();

	private native long K();

	private native AppInfo P(int uid, String packageName);

	private native PluginPackageInfo Q(int uid, String packageName);

	private native boolean R(int uid, String packageName);

	private native void S(int uid, String packageName);

	private native void T(int uid, String packageName);

	private native void U(int uid, String packageName);

	private native void V(int uid, String packageName);

	private native boolean W(int uid, String packageName);

	private native boolean X(int uid, String packageName);

	/**
	 * Overloads of a share one name and differ only in parameter types; changing a type here can
	 * make an existing call bind to a different overload without any compile error.
	 */
	private native int a(int uid, String packageName, int flag, boolean allowInstant, boolean allowControl, Bundle extras);

	private static native int a(String k1, String k2, String k3, String k4, String k5, String k6);

	private static native Pair a(Set set, boolean first, boolean second);

	/**
	 * The public static native member whose parameters match the private constructor's.
	 */
	public static native LocalPackageManager a(Context context, AmsProxy settings);

	private native void a(int uid, ComponentInfo componentInfo);

	private native void a(int uid, PackageInfo packageInfo);

	private native void a(int uid, AppInfo appInfo);

	private native void a(int uid, String packageName, AppInfo appInfo, int flags);

	private native void a(int uid, String packageName, boolean first, boolean second);

	private native void a(int uid, List list, int flags);

	public static native void a(Context context, int uid, String pkgName, String source, String location, String message, boolean newline);

	private native void a(Context context, StorageSnapshot state);

	private static native void a(ApplicationInfo appInfo);

	private static native void a(ApplicationInfo appInfo, String value);

	public static native void a(ApplicationInfo appInfo, int[] ids, String[] names, String value, int flags, String extra);

	private static native void a(PackageInfo packageInfo, String value);

	private static native void a(PackageInfo packageInfo, String value, PluginPackageInfo pluginInfo);

	private native void a(PackageRecord record);

	/**
	 * TargetApi(11) tells Android lint to accept calls needing API level 11 inside this method
	 * without a version check warning.
	 */
	@TargetApi(11)
	private static native void a(Exception e);

	public static native void a(String tag, String msg);

	private static native void a(String tag, String msg, String key);

	private static native void a(String tag, String msg, boolean flag);

	public static native void a(String first, String second, boolean flag, boolean extra, int mode);

	private static native void a(List list);

	private native void a(boolean value);

	private native void a(String[] packageNames);

	private static native void a(String[] packageNames, String value);

	private static native void a(String[] first, String[] second, String[] third, String key, String value);

	/**
	 * The same one-letter name is reused for private and public, static and instance members.
	 */
	private native boolean a(int uid, AppInfo appInfo, PackageSource source, PackageInfo packageInfo, HashMap map);

	private native boolean a(Context context);

	private static native boolean a(AppInfo appInfo);

	private static native boolean a(boolean value, ApplicationInfo appInfo);

	private native Signature[] a(int uid, String packageName, PackageManager packageManager);

	private static native String[] a(ApplicationInfo appInfo, int[] ids, String[] names);

	private native int b(int uid, String packageName, int flag, boolean checkInstalled);

	private native void b(int uid, PackageInfo packageInfo);

	private static native void b(String tag, String msg, boolean flag);

	private native void b(String[] packageNames);

	private native boolean b(Context context);

	private static native boolean b(AppInfo appInfo);

	private static native boolean b(boolean value, ApplicationInfo appInfo);

	private static native String c(String packageName);

	private static native String c(boolean value, ApplicationInfo appInfo);

	private native void c(int uid, List list);

	private static native void c(ApplicationInfo appInfo, int[] ids, String[] names, String value, int flags, String extra);

	private static native boolean c(AppInfo appInfo);

	private static native String d(AppInfo appInfo);

	private static native String d(boolean value, ApplicationInfo appInfo);

	private native void d(int uid, List list);

	private native Signature[] d(String packageName);

	private native boolean e(AppInfo appInfo);

	private native Signature[] e(String packageName);

	private native boolean f(AppInfo appInfo);

	private native int[] f(String packageName);

	private native void p(int uid);

	private native void q(int uid);

	private native void q(int uid, String packageName, String value);

	private native HashMap r(int uid);

	private native HashMap s(int uid);

	private native HashMap t(int uid);

	private native void u(int uid);

	private static native void w();

	private native void x();

	private native void y();

	private native void z();

	@Override
	public final native String[] A(int uid, String packageName);

	@Override
	public final native Map B(int uid, String packageName);

	@Override
	public final native int C(int uid, String packageName);

	@Override
	public final native int D(int uid, String packageName);

	@Override
	public final native String E(int uid, String packageName);

	@Override
	public final native String F(int uid, String packageName);

	@Override
	public final native long G(int uid, String packageName);

	@Override
	public final native String H(int uid, String packageName);

	@Override
	public final native int I(int uid, String packageName);

	@Override
	public final native int J(int uid, String packageName);

	@Override
	public final native String K(int uid, String packageName);

	public final native ActivityRecordKey L(int uid, String packageName);

	public final native Token M(int uid, String packageName);

	public final native FeatureSet N(int uid, String packageName);

	public final native PackageExtra O(int uid, String packageName);

	/**
	 * Overloads of a on the public side are resolved by argument types at compile time, so passing
	 * an int where a ComponentName-taking overload was intended selects a different method.
	 */
	@Override
	public final native int a(int uid, int type, boolean value);

	@Override
	public final native int a(int uid, ComponentName component);

	@Override
	public final native int a(int uid, PackageRequest request);

	@Override
	public final native int a(int uid, PackageOperation operation);

	@Override
	public final native int a(int uid, String packageName, String path, int flag);

	@Override
	public final native int a(int uid, Map callback);

	@Override
	public final native int a(String packageName, int flag);

	@Override
	public final native int a(String packageName, String className, int flag);

	@Override
	public final native ActivityInfo a(int uid, ComponentName component, int flags);

	@Override
	public final native PackageInfo a(int uid);

	@Override
	public final native PackageInfo a(int uid, String packageName, int flags);

	@Override
	public final native ResolveInfo a(int uid, Intent intent, String resolvedType, int flags, int userId);

	@Override
	public final native CharSequence a(int uid, ApplicationInfo applicationInfo);

	@Override
	public final native CharSequence a(int uid, ResolveInfo resolveInfo);

	@Override
	public final native List a(int uid, int flags);

	@Override
	public final native List a(int uid, Intent intent, String resolvedType, int flags);

	@Override
	public final native List a(int uid, ActivityInfo activityInfo);

	@Override
	public final native List a(int uid, ServiceInfo serviceInfo);

	@Override
	public final native List a(int uid, String packageName, int flags, int type);

	@Override
	public final native List a(int uid, List packageNames);

	@Override
	public final native List a(String[] packageNames, int type, boolean matchSystem);

	@Override
	public final native Map a(String[] packageNames, int type);

	@Override
	public final native void a(int uid, ComponentName component, int flag, int userId);

	@Override
	public final native void a(int uid, String packageName, Bundle extras);

	@Override
	public final native void a(int uid, String packageName, String value, PackageObserver observer);

	public final native void a(PackageListener listener);

	public final native void a(PackageMonitor monitor);

	@Override
	public final native boolean a();

	@Override
	public final native boolean a(int uid, String packageName);

	@Override
	public final native boolean a(int uid, String packageName, int flag, boolean value);

	@Override
	public final native boolean a(int uid, String packageName, long value, String extra);

	@Override
	public final native boolean a(int uid, String packageName, long value, boolean flag);

	@Override
	public final native boolean a(int uid, String packageName, String value);

	@Override
	public final native boolean a(int uid, String packageName, Map value);

	@Override
	public final native boolean a(int uid, String packageName, boolean value);

	@Override
	public final native boolean a(int uid, String packageName, String[] values);

	@Override
	public final native boolean a(String packageName);

	@Override
	public final native int b(int uid, String packageName, String value, int flag);

	@Override
	public final native ActivityInfo b(int uid, ComponentName component, int flag);

	@Override
	public final native ApplicationInfo b(int uid, String packageName, int flags);

	@Override
	public final native Bitmap b(int uid, ApplicationInfo applicationInfo);

	@Override
	public final native Bitmap b(int uid, ResolveInfo resolveInfo);

	@Override
	public final native List b();

	@Override
	public final native List b(int uid, int flags);

	@Override
	public final native List b(int uid, Intent intent, String resolvedType, int flags);

	@Override
	public final native List b(int uid, ActivityInfo activityInfo);

	@Override
	public final native void b(int uid);

	@Override
	public final native void b(int uid, String packageName, String value, PackageObserver observer);

	@Override
	public final native void b(int uid, List packageNames);

	@Override
	public final native boolean b(int uid, String packageName);

	@Override
	public final native boolean b(int uid, String packageName, long value, boolean flag);

	@Override
	public final native boolean b(int uid, String packageName, Bundle value);

	@Override
	public final native boolean b(int uid, String packageName, String key);

	@Override
	public final native boolean b(int uid, String packageName, String[] values);

	@Override
	public final native boolean b(String packageName);

	@Override
	public final native boolean b(String packageName, int flag);

	@Override
	public final native int c();

	@Override
	public final native int c(int uid, String packageName, String key);

	@Override
	public final native int c(int uid, String packageName, String value, int flag);

	@Override
	public final native ResolveInfo c(int uid, Intent intent, String resolvedType, int flags);

	@Override
	public final native ServiceInfo c(int uid, ComponentName component, int flag);

	@Override
	public final native AppInfo c(int uid, String packageName);

	@Override
	public final native List c(int uid);

	@Override
	public final native List c(int uid, int flags);

	@Override
	public final native List c(int uid, String packageName, int flags);

	@Override
	public final native boolean c(int uid, String packageName, long value, boolean flag);

	@Override
	public final native boolean c(int uid, String packageName, String[] values);

	@Override
	public final native int d(int uid, String packageName, String value);

	@Override
	public final native ProviderInfo d(int uid, ComponentName component, int flag);

	@Override
	public final native String d();

	@Override
	public final native List d(int uid, int flags);

	@Override
	public final native List d(int uid, Intent intent, String resolvedType, int flags);

	@Override
	public final native List d(int uid, String packageName, int flags);

	@Override
	public final native Map d(int uid);

	@Override
	public final native boolean d(int uid, String packageName);

	@Override
	public final native int e();

	@Override
	public final native ProviderInfo e(int uid, String packageName, int flags);

	@Override
	public final native List e(int uid, int flags);

	@Override
	public final native List e(int uid, Intent intent, String resolvedType, int flags);

	@Override
	public final native Map e(int uid, String packageName);

	@Override
	public final native boolean e(int uid);

	@Override
	public final native boolean e(int uid, String packageName, String value);

	@Override
	public final native int f();

	@Override
	public final native PermissionInfo f(int uid, String permissionName, int flags);

	@Override
	public final native List f(int uid, int flags);

	@Override
	public final native Map f(int uid, String packageName);

	@Override
	public final native boolean f(int uid);

	@Override
	public final native boolean f(int uid, String packageName, String value);

	@Override
	public final native int g();

	@Override
	public final native long g(int uid, String packageName);

	@Override
	public final native List g(int uid, String packageName, int flag);

	@Override
	public final native boolean g(int uid);

	@Override
	public final native boolean g(int uid, String packageName, String value);

	@Override
	public final native int h();

	@Override
	public final native PermissionGroupInfo h(int uid, String groupName, int flags);

	@Override
	public final native String h(int uid, String packageName);

	@Override
	public final native boolean h(int uid);

	@Override
	public final native boolean h(int uid, String packageName, String value);

	@Override
	public final native int i(int uid, String packageName, int flag);

	@Override
	public final native PackageServiceInfo i();

	@Override
	public final native String i(int uid, String packageName);

	@Override
	public final native List i(int uid);

	@Override
	public final native boolean i(int uid, String packageName, String value);

	@Override
	public final native int j(int uid, String packageName, int flag);

	@Override
	public final native PackageEntry j(int uid);

	@Override
	public final native String j();

	@Override
	public final native String j(int uid, String packageName);

	@Override
	public final native boolean j(int uid, String packageName, String value);

	@Override
	public final native int k();

	@Override
	@Deprecated
	public final native int k(int uid, String packageName, int flags);

	@Override
	public final native String k(int uid, String packageName);

	@Override
	public final native boolean k(int uid);

	@Override
	public final native boolean k(int uid, String packageName, String value);

	@Override
	public final native int l();

	@Override
	public final native int l(int uid, String packageName, int flags);

	@Override
	public final native String l(int uid, String packageName);

	@Override
	public final native void l(int uid);

	@Override
	public final native boolean l(int uid, String packageName, String value);

	@Override
	public final native int m();

	@Override
	public final native int m(int uid, String prefix);

	@Override
	public final native int m(int uid, String packageName, int flags);

	@Override
	public final native boolean m(int uid);

	@Override
	public final native boolean m(int uid, String packageName, String value);

	@Override
	public final native int n();

	@Override
	public final native boolean n(int uid);

	@Override
	public final native boolean n(int uid, String packageName);

	@Override
	public final native boolean n(int uid, String packageName, int flag);

	@Override
	public final native boolean n(int uid, String packageName, String value);

    public final native PackageRecord o(int uid);

	@Override
	public final native boolean o(int uid, String packageName, int flag);

	@Override
	public final native boolean o(int uid, String packageName, String value);

	@Override
	public final native String[] o(int uid, String packageName);

	/**
	 * Public accessor returning an LbAssistManager, the same type as the cacheHelper field.
	 */
	public final native LbAssistManager p();

	@Override
	public final native String p(int uid, String packageName);

	@Override
	public final native boolean p(int uid, String packageName, int flag);

	@Override
	public final native boolean p(int uid, String packageName, String value);

	@Override
	public final native PackageStats q(int uid, String packageName);

	public final native StatusSnapshot q();

	@Override
	public final native boolean q(int uid, String packageName, int flag);

	public final native String r();

	@Override
	public final native boolean r(int uid, String packageName, int flag);

	@Override
	public final native String[] r(int uid, String packageName);

	public final native String s();

	@Override
	public final native String s(int uid, String packageName);

	@Override
	public final native Bundle t(int uid, String packageName);

	public final native boolean t();

	@Override
	public final native Bundle u(int uid, String packageName);

	public final native boolean u();

	@Override
	public final native Map v(int uid, String packageName);

	@Override
	public final native String w(int uid, String packageName);

	@Override
	public final native String x(int uid, String packageName);

	@Override
	public final native String y(int uid, String packageName);

	@Override
	public final native String z(int uid, String packageName);

}
