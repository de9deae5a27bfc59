/*
 * Describes the proxy components reserved for one process and user. The constructor sorts the
 * activities it is given into up to five roles and keeps the first service, receiver and provider.
 * Construction fails unless a fallback and a standard activity and all three other components are
 * present. Later lookups, service bookkeeping and the toString form run in native methods over
 * these fields. The two nested comparators order activities and services by name through one
 * shared collator.
 */
package com.galtenor.kxqp.platform.ams;

import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.galtenor.kxqp.platform.ipc.ProcessRecord;
import com.galtenor.kxqp.platform.parcel.ActivityRecordKey;
import com.galtenor.kxqp.platform.parcel.FeatureSet;
import com.galtenor.kxqp.platform.parcel.Token;
import com.galtenor.kxqp.platform.proxy.gameplugin.ActivityProxyL;
import com.galtenor.kxqp.platform.proxy.gameplugin.ActivityProxyLT;

import java.text.Collator;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ProcessProxyInfo {

	private static final String tag = ProcessProxyInfo.class.getSimpleName();

    /**
     * Shared by both comparators. Collator.getInstance uses the default locale when the class
     * loads, so the order they give depends on that locale.
     */
    private static final Collator collator = Collator.getInstance();

	private static Comparator activityComparator = new ActivityComparator();
	private static Comparator serviceComparator = new ServiceComparator();

	/**
	 * The table that created this record; the constructor reads its AmsProxy through b() to decide
	 * whether the main-activity role can be filled.
	 */
	final ProxyTable table;
	HashSet pendingServices = new HashSet(1);
	public String processName;

	public int userId;
	/**
	 * Nothing in Java reads or writes this map after creation; only native methods use it.
	 */
	final HashMap serviceMap = new HashMap();

	ActivityInfo fallbackActivity;
	ActivityInfo singleTaskActivity;
	ActivityInfo launchProxyActivity;
	ActivityInfo standardActivity;

	public String packageName;
	ProviderInfo providerProxy;
	ActivityInfo receiverProxy;
	public int flags;
	ServiceInfo serviceProxy;
	public String componentName;
	ActivityInfo mainActivity;
    final HashSet activeComponents = new HashSet();

    ProcessRecord processInfo;
    Map extras = new HashMap(1);

    Map extraMap = new HashMap(4);

    long timestamp;

    boolean ready;

    ProcessProxyInfo(ProxyTable table, int userId, String processName, List activities,
					 List services, List providers, List receivers) {

    	this.table = table;

		this.userId = userId;
        this.processName = processName;

		// The main-activity role is possible only when the config's m() returns 1; otherwise match
		// is false for every activity.
		final boolean switched = (table.b().m() == 1);

    	for (ActivityInfo ai : (List<ActivityInfo>) activities) {

			// Each activity is tested once for all three traits: match by the instance check,
			// staged by the static three-argument check, and testActivity by the static
			// one-argument check.
			final boolean match = switched && this.a(userId, ai), staged = a(userId, ai, true), testActivity = b(ai);

			// The else-if chain gives each activity at most one role, and each role keeps only the
			// first activity that qualifies. For example, with two staged activities that fail the
			// first two tests, the first becomes standardActivity and the second is dropped,
			// because the fallback branch needs staged to be false.
			if (match && this.mainActivity == null) {

				this.mainActivity = ai;
			}
			else if (testActivity && ai.name != null && (ai.name.contains(ActivityProxyL.class.getSimpleName()) || ai.name.contains(ActivityProxyLT.class.getSimpleName()))) {

				// An activity that passes b and whose name contains either proxy class's simple
				// name goes to singleTask if staged, otherwise to launch proxy. If that role is
				// already taken, the activity is dropped and does not fall through to the standard
				// or fallback roles.
				if (staged && this.singleTaskActivity == null) {

					this.singleTaskActivity = ai;
				}
				else if (!staged && this.launchProxyActivity == null) {
					this.launchProxyActivity = ai;
				}
			}
			else if (staged && this.standardActivity == null) {
				this.standardActivity = ai;
			}
			else if (!staged && this.fallbackActivity == null) {
				this.fallbackActivity = ai;
			}
		}

		// Only the first element of each list is used. An empty list throws
		// IndexOutOfBoundsException here, before the checks below; a null first element reaches
		// those checks instead.
		this.serviceProxy = (ServiceInfo) services.get(0);
		this.receiverProxy = (ActivityInfo) receivers.get(0);
		this.providerProxy = (ProviderInfo) providers.get(0);

		// singleTaskActivity, launchProxyActivity and mainActivity may stay null; only these four
		// roles are required for construction to succeed.
		if (this.fallbackActivity == null || this.standardActivity == null) {
			throw new RuntimeException(String.format("ActivityProxy missing...Please check AndroidManifest.xml in process %s", processName));
		}
		if (this.serviceProxy == null) {
			throw new RuntimeException(String.format("ServiceProxy missing...Please check AndroidManifest.xml in process %s", processName));
		}
		if (this.receiverProxy == null) {
			throw new RuntimeException(String.format("ReceiverProxy missing...Please check AndroidManifest.xml in process %s", processName));
		}
		if (this.providerProxy == null) {
			throw new RuntimeException(String.format("ProviderProxy missing...Please check AndroidManifest.xml in process %s", processName));
		}
	}

	private native void a(String name, ServiceInfo serviceInfo);

	private native boolean a(int userId, ActivityInfo activity);

	private static native boolean a(int userId, ActivityInfo activity, boolean fore);

	private native void b(String name, ServiceInfo serviceInfo);

	private static native boolean b(ActivityInfo activity);

	final native ActivityInfo a(ActivityInfo activity);

	final native ProviderInfo a();

	final native ServiceInfo a(ServiceInfo service);

	public final native void a(int which);

	final native void a(ServiceInfo origin, ServiceInfo target);

	public final native void a(ActivityRecordKey processInfo);

	public final native void a(FeatureSet featureSet);

	public final native void a(Token token);

	final native ActivityInfo b();

	final native void b(ServiceInfo origin, ServiceInfo target);

	public final native boolean c();

	@Override
	public native String toString();

	/**
	 * Orders activities by class name, as the collator reads them.
	 */
	static final class ActivityComparator implements Comparator<ActivityInfo> {
		@Override
		public int compare(ActivityInfo a, ActivityInfo b) {
			return collator.compare(a.name, b.name);
		}
	}

	/**
	 * Orders services by class name, as the collator reads them.
	 */
	static final class ServiceComparator implements Comparator<ServiceInfo> {
		@Override
		public int compare(ServiceInfo a, ServiceInfo b) {
			return collator.compare(a.name, b.name);
		}
	}
}
