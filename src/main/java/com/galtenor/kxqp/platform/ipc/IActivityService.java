/*
 * Defines the activity service contract as a binder interface. Because it extends IInterface,
 * every implementation must also supply asBinder, and ActivityServiceProxy is the implementation
 * that carries these calls over an IBinder. Nearly all operations share the names a and b, so
 * which one a call reaches depends entirely on the static types of its arguments.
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
import android.os.IInterface;

import com.galtenor.kxqp.platform.parcel.ActivityStateReporter;
import com.galtenor.kxqp.platform.parcel.IntentSenderCallback;
import com.galtenor.kxqp.platform.parcel.PackageState;
import com.galtenor.kxqp.platform.parcel.ProcessObserver;
import com.galtenor.kxqp.platform.parcel.ProcessRecordHandle;
import com.galtenor.kxqp.platform.parcel.ResultCallback;
import com.galtenor.kxqp.platform.parcel.UserInfoHolder;

import java.util.List;
import java.util.Map;

public interface IActivityService extends IInterface {
	int a(int i, Intent intent, IBinder iBinder, int i2, Bundle bundle, IntentSenderCallback intentSenderCallback);

	int a(int i, ServiceInfo serviceInfo, Intent intent);

	int a(int i, Bundle bundle, boolean z, boolean z2, int i2, String str, IntentSenderCallback intentSenderCallback);

	int a(Bundle bundle);

	ComponentName a(int i, Intent intent, IntentSenderCallback intentSenderCallback);

	Intent a(int i, Intent intent, ActivityInfo activityInfo, String str);

	Intent a(int i, ProcessRecord processRecord, IBinder iBinder, int i2, Intent intent, ActivityInfo activityInfo, Bundle bundle, boolean z, IntentSenderCallback intentSenderCallback, int i3);

	ActivityInfo a(int i, ActivityInfo activityInfo);

	ProviderInfo a(int i, String str);

	ServiceInfo a(int i, ServiceInfo serviceInfo);

	/**
	 * List and Map are raw types, so the compiler checks no element types; callers cast the
	 * contents themselves, and a mismatch shows up only as a ClassCastException where an element
	 * is used.
	 */
	Bundle a(List list, Map map, String str, int i, Bundle bundle);

	IBinder a(int i, Intent intent, ActivityInfo activityInfo);

	PackageState a(int i, String str, int i2, String str2);

	UserInfoHolder a(int i, int i2, boolean z);

	String a(int i);

	List a(int i, int i2);

	List a(int i, String str, int i2, int i3);

	List a(int i, String str, int i2, boolean z);

	List a(int i, String str, ComponentName componentName);

	void a(int i, int i2, String str, String str2);

	void a(int i, ActivityManager.RecentTaskInfo recentTaskInfo);

	void a(int i, Intent intent, List list, IntentSenderCallback intentSenderCallback, int i2);

	void a(int i, ActivityInfo activityInfo, ActivityStateReporter activityStateReporter);

	void a(int i, ServiceInfo serviceInfo, ServiceInfo serviceInfo2);

	/**
	 * A call such as a(0, null) does not compile, because null fits both String and Bundle among
	 * these two-argument overloads and neither type is more specific than the other. A caller
	 * passing null must cast it, as in a(0, (Bundle) null).
	 */
	void a(int i, Bundle bundle);

	void a(int i, IBinder iBinder);

	/**
	 * ProcessRecord has no import here, so it resolves to a type in
	 * com.galtenor.kxqp.platform.ipc; the proxy relies on the same rule and so names the same
	 * class.
	 */
	void a(int i, ProcessRecord processRecord, IBinder iBinder);

	void a(int i, ProcessRecord processRecord, IBinder iBinder, IntentFilter intentFilter);

	void a(int i, ProcessRecord processRecord, IBinder iBinder, ActivityInfo activityInfo, ActivityInfo activityInfo2, String str, int i2, Intent intent);

	void a(int i, ProcessRecord processRecord, IBinder iBinder, ActivityInfo activityInfo, String str, int i2, Intent intent);

	void a(int i, ProcessRecord processRecord, IBinder iBinder, ServiceInfo serviceInfo);

	void a(int i, ProcessObserver processObserver);

	void a(int i, String str, int i2, Intent intent, IntentSenderCallback intentSenderCallback);

	void a(int i, String str, Bundle bundle);

	void a(int i, String str, ResultCallback resultCallback);

	void a(IBinder iBinder);

	/**
	 * a(IBinder, int) and a(int, IBinder) differ only in argument order, so a(binder, 3) and a(3,
	 * binder) both compile but reach different methods.
	 */
	void a(IBinder iBinder, int i);

	void a(IBinder iBinder, String str, Intent intent);

	void a(boolean z, int i);

	boolean a();

	boolean a(int i, int i2, String str);

	boolean a(int i, Intent intent);

	boolean a(int i, String str, int i2);

	Intent[] a(int i, ProcessRecord processRecord, IBinder iBinder, int i2, Intent[] intentArr, ActivityInfo[] activityInfoArr, Bundle bundle, boolean z, IntentSenderCallback intentSenderCallback);

	int b();

	int b(int i, String str, int i2);

	int b(int i, String str, int i2, int i3);

	long b(int i, ServiceInfo serviceInfo);

	ActivityInfo b(int i, ActivityInfo activityInfo);

	ProcessRecordHandle b(IBinder iBinder);

	String b(int i, int i2);

	String b(int i, int i2, String str);

	List b(int i);

	void b(int i, ServiceInfo serviceInfo, ServiceInfo serviceInfo2);

	void b(int i, IBinder iBinder);

	void b(int i, ProcessRecord processRecord, IBinder iBinder);

	void b(int i, String str, int i2, String str2);

	void b(int i, String str, Bundle bundle);

	boolean b(int i, Intent intent);

	UserInfoHolder c(int i, int i2);

	boolean c();

	boolean c(int i);

	boolean c(int i, IBinder iBinder);

	Bundle d(int i);

	boolean d(int i, int i2);

	boolean d(int i, String str);

	byte[] d();

	Bundle e();

	boolean e(int i, String str);

	/**
	 * e_(int, String) has the same parameter list as e(int, String), and f_ matches f the same
	 * way, so these pairs could not share one name; the trailing underscore is what keeps them
	 * separate methods.
	 */
	boolean e_(int i, String str);

	void f(int i, String str);

	int[] f();

	boolean f_(int i, String str);

	boolean g(int i, String str);
}
