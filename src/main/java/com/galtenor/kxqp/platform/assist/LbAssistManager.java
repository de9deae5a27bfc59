/*
 * Gathers this app's identity and runs a dedicated message thread, with almost all other behaviour
 * declared native. The private constructor puts the package name, primary CPU ABI, process uid and
 * target SDK into an AppInfoHolder. It then starts a HandlerThread and binds an AssistHandler to
 * that thread's looper, so messages posted to handler run on that thread rather than on the
 * caller's. Java code outside the class cannot call the constructor; the two public static native
 * a methods are the declared ways to get an LbAssistManager.
 */
package com.galtenor.kxqp.platform.assist;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.galtenor.kxqp.platform.hook.ipc.packagemanager.DeviceIdHelper;
import com.galtenor.kxqp.platform.ipc.ReportService;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.parcel.AppInfoHolder;
import com.galtenor.kxqp.platform.parcel.PackageStatus;
import com.galtenor.kxqp.platform.settings.Settings;

import java.util.List;

public final class LbAssistManager {
	/**
	 * Holds the simple class name, "LbAssistManager", computed once when the class loads.
	 */
	private static final String tag = LbAssistManager.class.getSimpleName();
	private static LbAssistManager instance = null;
	/**
	 * Static and not final, so one value is shared by every instance and can be changed at run
	 * time.
	 */
	private static long timeoutMs = 4000;
	private final Context context;
	private final LocalPackageManager config;
	private final AppInfoHolder appInfoHolder;
	/**
	 * Created together with each instance but not started here; the constructor starts it before
	 * asking for its looper.
	 */
	private final HandlerThread thread = new HandlerThread("LBAssistMgr");
	private final Handler handler;
	/**
	 * A private final object, so no code outside this class can hold its monitor.
	 */
	private final Object lock = new Object();
	private String pendingPackage = null;
	private String currentPackage = null;
	/**
	 * Starts at -1; Android uids are never negative, so -1 cannot be confused with a real uid.
	 */
	private int currentUid = -1;
	private ApplicationInfo currentAppInfo = null;
	private Settings settings;
	private ReportService reportService;

	private LbAssistManager(Context context, LocalPackageManager localPackageManager) {
		this.context = context;
		this.config = localPackageManager;
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		// Falls back to -1 when the context returns no ApplicationInfo, while getPrimaryCpuAbi
		// still receives that same reference, null included.
		int i = applicationInfo != null ? applicationInfo.targetSdkVersion : -1;
		this.appInfoHolder = new AppInfoHolder(context.getPackageName(), DeviceIdHelper.getPrimaryCpuAbi(applicationInfo), Process.myUid(), i);
		// start must come before getLooper: HandlerThread.getLooper returns null for a thread that
		// is not alive, and otherwise blocks until the thread has prepared its looper.
		this.thread.start();
		// AssistHandler receives both this manager and the looper, so everything it handles runs
		// on the LBAssistMgr thread, one message at a time in posting order.
		this.handler = new AssistHandler(this, this.thread.getLooper());
	}

	private native boolean o();

	private native String q();

	private native String r();

	private native boolean p();

	private native boolean s();

	private native String h(String str);

	public static native LbAssistManager a();

	public static native LbAssistManager a(Context context, LocalPackageManager localPackageManager);

	public final native boolean a(String str);

	public final native boolean a(String str, int i);

	public final native boolean b(String str);

	public final native boolean c(String str);

	public final native boolean d(String str);

	public final native boolean b(String str, String str2);

	public final native boolean e(String str);

	public final native void a(String str, String str2);

	public final native void a(String str, String str2, boolean z, boolean z2, int i);

	public final native void a(int i, String str, boolean z, boolean z2, String str2);

	public final native void a(int i, String str, String str2, String str3, String str4, boolean z);

	public final native List l();

	public final native List m();

	public final native Object b(String str, int i);

	public final native PackageInfo f(String str);

	public final native boolean b(int i, String str, String str2);

	public final native boolean a(int i, String str, String str2);

	public final native int[] a(List list, boolean z);

	private native Object a(String str, int i, Object[] objArr);

	public final native PackageStatus c(String str, int i);

	public final native void c();

	public final native boolean e();

	public final native Bundle a(String str, ComponentName componentName, String str2);

	public final native JobInfo c(int i);

	public final native boolean g();

	public final native String h();

	public final native int i();

	public final native boolean k();

	public final native boolean j();

	public final native void a(ApplicationInfo applicationInfo, int[] iArr, String[] strArr, String str, int i, String str2);

	public final native List n();

	private static native String g(String str);

	private native boolean i(String str);

	private native boolean a(long j);

	public final native String b();

	public final native AppInfoHolder f();

	public final native boolean a(String str, List list);

	public final native List b(int i);

	public final native List a(int i);

	public final native void d(int i);

	public final native void d();
}
