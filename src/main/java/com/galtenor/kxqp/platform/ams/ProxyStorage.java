/*
 * Keeps string values addressed by process, type and key for the proxy layer. It holds a content
 * resolver from the context, a worker thread and handler, and four SparseArray caches. All lookup,
 * store, file and parcel work is native; the Java part only sets up the context, the resolver and
 * the caches.
 */
package com.galtenor.kxqp.platform.ams;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.util.SparseArray;

import java.io.File;
import java.util.HashMap;

public class ProxyStorage {

	private static ProxyStorage instance;

	private static final String tag = ProxyStorage.class.getSimpleName();

	private final Context context;
	private final ContentResolver resolver;

	/**
	 * Both start null, and no Java code here creates them.
	 */
	private HandlerThread workerThread;
	private Handler workerHandler;

	private final SparseArray bindings = new SparseArray(), callbacks = new SparseArray(),
			listeners = new SparseArray(), pending = new SparseArray();

	/**
	 * Holds the same four cache objects as the named fields, in the order bindings, callbacks,
	 * listeners, pending, so index 0 to 3 and the named field reach the same map.
	 */
	private final SparseArray[] caches = {bindings, callbacks, listeners, pending};

	private ProxyStorage(Context context) {

		this.context = context;

		this.resolver = context.getContentResolver();
	}

	public static native ProxyStorage a(Context context);

	private native void a(int which);

	private static native void a(HashMap map, Parcel parcel);

	private native void b(int which);

	private native File c(int which);

	public final native String a(int process, int type, String key);

	public final native void a(int process, int type, String key, String value);

}
