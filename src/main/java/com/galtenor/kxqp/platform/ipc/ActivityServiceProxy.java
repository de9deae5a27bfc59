/*
 * Wraps a binder handle as an IActivityService whose every method, asBinder included, is a native
 * declaration. A caller builds the proxy from an IBinder, which the constructor keeps in remote.
 * Each interface call then goes straight to its native counterpart, with no Java step in between.
 * The only Java-visible state is remote, which is per instance, and the static defaultImpl slot,
 * which all instances share.
 */
package com.galtenor.kxqp.platform.ipc;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.galtenor.kxqp.platform.parcel.ActivityStateReporter;
import com.galtenor.kxqp.platform.parcel.IntentSenderCallback;
import com.galtenor.kxqp.platform.parcel.PackageState;
import com.galtenor.kxqp.platform.parcel.ProcessObserver;
import com.galtenor.kxqp.platform.parcel.ProcessRecordHandle;
import com.galtenor.kxqp.platform.parcel.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * Every IActivityService method is declared here as native. Because the class is not abstract, it
 * compiles only while each interface signature has a matching declaration. The behaviour lives in
 * native code, not in these lines. The class is package-private, so only code in
 * com.galtenor.kxqp.platform.ipc can create it.
 */
final class ActivityServiceProxy implements IActivityService {
	/**
	 * The constructor holds the only Java assignment. The field is not final, so the language
	 * itself does not stop a later reassignment.
	 */
	private IBinder remote;
	/**
	 * Public, static and without an initializer, so it starts as null, any class can replace it,
	 * and one value is shared by every proxy rather than held per binder.
	 */
	public static IActivityService defaultImpl;

	/**
	 * Keeps the caller's binder reference without copying it or checking it, so the proxy and the
	 * caller refer to the same IBinder object, and a null binder is accepted as is.
	 */
	ActivityServiceProxy(IBinder iBinder) {
		this.remote = iBinder;
	}

	/**
	 * asBinder comes from IInterface, so any code that turns this interface back into a binder
	 * reaches this native declaration; no Java line returns remote directly.
	 */
	public final native IBinder asBinder();

	/**
	 * Overloads of a and b are told apart only by parameter types. Each declaration here must
	 * therefore keep exactly the parameter list and return type of its interface counterpart.
	 * Retyping or reordering a parameter in only one of the two files leaves an interface method
	 * unimplemented, and this non-abstract class stops compiling.
	 */
	public final native void a(int i, Bundle bundle);

	public final native void a(int i, Intent intent, List list, IntentSenderCallback intentSenderCallback, int i2);

	public final native void a(int i, ProcessObserver processObserver);

	public final native ActivityInfo a(int i, ActivityInfo activityInfo);

	public final native List a(int i, String str, int i2, boolean z);

	public final native void a(int i, String str, ResultCallback resultCallback);

	public final native void a(int i, String str, Bundle bundle);

	public final native int b();

	public final native String a(int i);

	/**
	 * Written fully qualified here, while IActivityService imports it; both name the same parcel
	 * class, so the return types still match.
	 */
	public final native com.galtenor.kxqp.platform.parcel.UserInfoHolder a(int i, int i2, boolean z);

	public final native boolean a();

	public final native List b(int i);

	public final native Bundle e();

	public final native void f(int i, String str);

	public final native String b(int i, int i2);

	public final native int[] f();

	public final native byte[] d();

	public final native ComponentName a(int i, Intent intent, IntentSenderCallback intentSenderCallback);

	public final native boolean e(int i, String str);

	public final native boolean c(int i);

	public final native void b(int i, String str, Bundle bundle);

	public final native PackageState a(int i, String str, int i2, String str2);

	public final native boolean b(int i, Intent intent);

	public final native boolean c(int i, IBinder iBinder);

	public final native boolean e_(int i, String str);

	public final native boolean f_(int i, String str);

	public final native List a(int i, int i2);

	public final native void b(int i, IBinder iBinder);

	public final native Bundle d(int i);

	public final native Intent a(int i, Intent intent, ActivityInfo activityInfo, String str);

	public final native IBinder a(int i, Intent intent, ActivityInfo activityInfo);

	public final native boolean a(int i, Intent intent);

	public final native void a(IBinder iBinder, int i);

	public final native int a(int i, Intent intent, IBinder iBinder, int i2, Bundle bundle, IntentSenderCallback intentSenderCallback);

	public final native void a(int i, ActivityManager.RecentTaskInfo recentTaskInfo);

	public final native boolean g(int i, String str);

	public final native List a(int i, String str, ComponentName componentName);

	public final native void a(int i, ActivityInfo activityInfo, ActivityStateReporter activityStateReporter);

	public final native void a(int i, ProcessRecord processRecord, IBinder iBinder);

	public final native void a(IBinder iBinder, String str, Intent intent);

	public final native void a(boolean z, int i);

	public final native int a(int i, ServiceInfo serviceInfo, Intent intent);

	public final native ProviderInfo a(int i, String str);

	public final native boolean d(int i, String str);

	public final native ServiceInfo a(int i, ServiceInfo serviceInfo);

	public final native void a(int i, ServiceInfo serviceInfo, ServiceInfo serviceInfo2);

	public final native void b(int i, ServiceInfo serviceInfo, ServiceInfo serviceInfo2);

	/**
	 * No Java code compares the lengths of intentArr and activityInfoArr; both arrays reach the
	 * native method exactly as the caller passed them.
	 */
	public final native Intent[] a(int i, ProcessRecord processRecord, IBinder iBinder, int i2, Intent[] intentArr, ActivityInfo[] activityInfoArr, Bundle bundle, boolean z, IntentSenderCallback intentSenderCallback);

	public final native boolean d(int i, int i2);

	public final native boolean a(int i, String str, int i2);

	public final native Bundle a(List list, Map map, String str, int i, Bundle bundle);

	public final native int a(int i, Bundle bundle, boolean z, boolean z2, int i2, String str, IntentSenderCallback intentSenderCallback);

	public final native void b(int i, String str, int i2, String str2);

	public final native ProcessRecordHandle b(IBinder iBinder);

	public final native void b(int i, ProcessRecord processRecord, IBinder iBinder);

	public final native List a(int i, String str, int i2, int i3);

	public final native int b(int i, String str, int i2);

	public final native String b(int i, int i2, String str);

	public final native boolean c();

	public final native com.galtenor.kxqp.platform.parcel.UserInfoHolder c(int i, int i2);

	public final native void a(int i, String str, int i2, Intent intent, IntentSenderCallback intentSenderCallback);

	public final native void a(IBinder iBinder);

	public final native Intent a(int i, ProcessRecord processRecord, IBinder iBinder, int i2, Intent intent, ActivityInfo activityInfo, Bundle bundle, boolean z, IntentSenderCallback intentSenderCallback, int i3);

	public final native void a(int i, ProcessRecord processRecord, IBinder iBinder, IntentFilter intentFilter);

	public final native int b(int i, String str, int i2, int i3);

	public final native void a(int i, ProcessRecord processRecord, IBinder iBinder, ActivityInfo activityInfo, ActivityInfo activityInfo2, String str, int i2, Intent intent);

	public final native void a(int i, ProcessRecord processRecord, IBinder iBinder, ActivityInfo activityInfo, String str, int i2, Intent intent);

	public final native void a(int i, IBinder iBinder);

	public final native void a(int i, ProcessRecord processRecord, IBinder iBinder, ServiceInfo serviceInfo);

	public final native void a(int i, int i2, String str, String str2);

	public final native ActivityInfo b(int i, ActivityInfo activityInfo);

	public final native long b(int i, ServiceInfo serviceInfo);

	public final native int a(Bundle bundle);

	public final native boolean a(int i, int i2, String str);
}
