/*
 * Maps processes and components to ProcessProxyInfo records for the proxy layer. It holds a
 * process map, an entry list, a component map and the package registry taken from the AmsProxy.
 * All lookups and updates are native. ProcessProxyInfo calls b() during its own construction to
 * reach the AmsProxy, and the constructor requires the registry to exist.
 */
package com.galtenor.kxqp.platform.ams;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;

import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.ipc.ProcessRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

class ProxyTable {

	private static final String tag = ProxyTable.class.getSimpleName();

	private final HashMap processMap = new HashMap();
	private final ArrayList entries = new ArrayList();
	private final HashMap componentMap = new HashMap();
	private final LocalPackageManager registry;
	private final AmsProxy config;
	/**
	 * The constructor does not set this field, and no Java code here assigns it, so it starts
	 * null.
	 */
	private ProxyInstaller proxyInstaller;
	private String currentProcess = null;

	ProxyTable(AmsProxy p) {

		this.config = p;
		this.registry = p.j();

		// Construction fails when j() returns null, so every instance has a registry.
		if (this.registry == null) throw new RuntimeException("");
	}

	private native boolean b(String name);

	private native boolean c(String name);

	final native ProcessProxyInfo a(int pid, ComponentInfo component);

	final native ProcessProxyInfo a(int pid, ProcessRecord process);

	final native ProcessProxyInfo a(String processName);

	final native ProcessProxyInfo a(String processName, int userId, ComponentInfo component);

	final native Collection a();

	final native List a(int mask, String processName);

	final native List a(int pid, String processName, ComponentName componentName);

	final native void a(ProxyInstaller installer, Context context);

	final native void a(String processName, boolean enabled);

	final native ProcessProxyInfo b(int pid, ComponentInfo component);

	final native AmsProxy b();

	final native String b(int pid, String processName);

	final native void b(String processName, int userId, ComponentInfo component);

	final native void c(String processName, int userId, ComponentInfo component);
}
