/*
 * Manages per-process proxy records, holding an ActivityManager, an assist manager taken from the
 * AmsProxy, and two caches. The constructor is private, so within this class the static native
 * a(Context, AmsProxy) is the way an instance is produced, next to the static instance field.
 * Every lookup by pid, process name or component, and every cache update, is native. The Java part
 * therefore fixes only which dependencies each instance holds.
 */
package com.galtenor.kxqp.platform.ams;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.util.SparseArray;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.ipc.ProcessRecord;

import java.util.HashMap;
import java.util.List;

final public class ProxyManager {

	private static final String tag = ProxyManager.class.getSimpleName();

	private static ProxyManager instance = null;

	final AmsProxy config;

	private final Context context;
	private final ActivityManager activityManager;
	private final LbAssistManager lbasm;

	/**
	 * Keyed by int; no Java code here reads or writes it, so its contents are managed by the
	 * native methods.
	 */
	private final SparseArray processCache = new SparseArray();
	private final HashMap componentCache = new HashMap();


	private ProxyManager(Context context, AmsProxy p) {

		this.context = context;

		this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		this.config = p;
		// l() is called once here, so a later change to the proxy's assist manager is not seen by
		// this instance.
		this.lbasm = p.l();

		// Construction fails when the AmsProxy has no assist manager, so every instance holds a
		// non-null lbasm.
		if (lbasm == null) throw new RuntimeException(" LBASM == null ");
	}

	public static native ProxyManager a(Context context, AmsProxy proxy);

	private native void a(ProxyRecord record);

	private native ProxyRecord c(String processName);

	private native ProxyEntry d(int index);

	public final native ProcessProxyInfo a(int pid, ComponentInfo component);

	public final native ProcessProxyInfo a(int pid, ProcessRecord process);

	public final native ProcessProxyInfo a(String processName, int uid, ComponentInfo component);

	public final native List a(int stateMask, int pid);

	public final native List a(int pid, String processName, ComponentName componentName);

	public final native void a(int pid);

	public final native boolean a();

	public final native boolean a(LbAssistManager manager);

	public final native boolean a(String processName);

	public final native ProcessProxyInfo b(int pid, ComponentInfo component);

	public final native ProcessProxyInfo b(String processName);

	public final native String b(int pid);

	public final native String b(int pid, int uid);

	public final native void b();

	public final native void b(String processName, int uid, ComponentInfo component);

	public final native boolean b(LbAssistManager manager);

	public final native ProcessProxyInfo c(int index);

	public final native void c(String processName, int uid, ComponentInfo component);

	public final native ProcessProxyInfo[] c();
}
