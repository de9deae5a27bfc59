/*
 * Runs as a separate thread that holds a context and the proxy configuration and has three
 * package-related fields. All real work, including run, a and b, is in native methods, so the Java
 * part only stores the two constructor arguments for them.
 */
package com.galtenor.kxqp.platform.ams;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.util.Pair;

class PackageVerifierThread extends Thread {

	private static final String tag = PackageVerifierThread.class.getSimpleName();

	private final Context context;
	private final AmsProxy config;

	/**
	 * No Java code here assigns these three fields, so they stay null unless native code sets
	 * them.
	 */
	private PackageInfo pluginPackage;
	private PackageInfo hostPackage;
	private ResolveInfo resolveInfo;

	public PackageVerifierThread(Context context, AmsProxy p) {

		this.context = context;
		this.config = p;
	}

	private static native int a(String packageName1, String packageName2, String[] componentNames, int[] componentFlags);

	private static native IBinder a(String serviceName);

	private static native Pair a(Signature signature);

	final native void a();

	final native void b();

	@Override
	public native void run();
}
