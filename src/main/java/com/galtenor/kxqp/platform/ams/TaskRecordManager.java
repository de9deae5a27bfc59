/*
 * Keeps activity and task bookkeeping for AmsProxy, which creates it with the service thread's
 * looper, so messages to its TaskHandler run on the same thread as AmsProxy's serviceHandler.
 * State is held in two SparseArrays keyed by int, a HashSet, a HashMap, and a current and a
 * pending record. Package accessors give other classes of the package the two SparseArrays, the
 * AmsProxy, the ActivityManager, the config, and the static c and instance d record operations.
 * Public methods take activity, intent, token and recent-task requests, and all of them are
 * native.
 */
package com.galtenor.kxqp.platform.ams;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.SparseArray;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.parcel.IntentSenderCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class TaskRecordManager {
    private static final String TAG = TaskRecordManager.class.getSimpleName();
    /**
     * Starts as null in the constructor.
     */
    private ActivityRecord currentRecord;
    /**
     * Starts as null in the constructor.
     */
    private LaunchRecord pendingRecord;
    /**
     * A SparseArray with int keys, exposed through access$000.
     */
    private final SparseArray taskRecords;
    /**
     * A separate int-keyed SparseArray, exposed through access$400.
     */
    private final SparseArray finishedRecords;
    private final HashSet recordSet;
    private final HashMap componentMap;
    private final Context context;
    private final AmsProxy amsProxy;
    private final LocalPackageManager connectionManager;
    private final Handler handler;
    private final ActivityManager activityManager;
    private LbAssistManager config;

    /**
     * config is set to null first and then read from connectionManager.p(), so that read must come
     * after connectionManager is assigned.
     */
    TaskRecordManager(Context context, final AmsProxy amsProxy, final LocalPackageManager connectionManager, final Looper looper) {
        taskRecords = new SparseArray();
        finishedRecords = new SparseArray();
        recordSet = new HashSet();
        componentMap = new HashMap();
        currentRecord = null;
        pendingRecord = null;
        config = null;
        this.context = context;
        this.amsProxy = amsProxy;
        this.connectionManager = connectionManager;
        this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // TaskHandler receives this manager and the given looper, so its messages run on that
        // looper's thread, not on the caller's.
        this.handler = new TaskHandler(this, looper);
        this.config = this.connectionManager.p();
    }

    private static native int a(final ActivityInfo activityInfo);

    private native Intent a(final int uid, final ActivityRecord record, final Intent intent, final ActivityInfo activityInfo, final String resolvedType, final Intent previousIntent, final IntentSenderCallback callback);

    // Accessors used by the other classes of this package.
    static SparseArray access$000(TaskRecordManager manager) {
        return manager.taskRecords;
    }

    private native ActivityRecord a(final int uid, final Intent intent);

    private native ActivityRecord a(final int uid, String packageName, final Intent intent, final ActivityInfo activityInfo);

    private static native ActivityRecord a(final TaskRecord task);

    private static native ActivityRecord a(final TaskRecord task, final ComponentName componentName);

    private native ActivityRecord a(TaskRecord task, ClearMode clearMode, ComponentName componentName, boolean resetTask);

    private native void a(final int taskId);

    private native void a(final int uid, final TaskRecord task, final String packageName);

    public static native void a(final Activity activity, final int requestCode);

    private native void a(final Intent intent, final Intent intent2);

    /**
     * Static forwarder to the private static c(ActivityRecord).
     */
    static void access$100(ActivityRecord record) {
        c(record);
    }

    private native void a(ActivityRecord fromRec, ActivityRecord toRec, final Intent intent);

    /**
     * Forwarder that runs the private d(ActivityRecord) on the given manager.
     */
    static void access$200(TaskRecordManager manager, ActivityRecord record) {
        manager.d(record);
    }

    private final native boolean a(final int uid, final ActivityInfo activityInfo);

    private static native boolean a(final Intent intent);

    private static native boolean a(final ActivityRecord record, final Intent intent, final int flags, final Bundle bundle);

    private native ActivityRecord b(final int uid, final IBinder binder);

    private static native ActivityRecord b(final TaskRecord task);

    /**
     * Returns the AmsProxy that created this manager.
     */
    static AmsProxy access$300(TaskRecordManager manager) {
        return manager.amsProxy;
    }

    public static native void b(final Activity activity, final int requestCode);

    private native void b(ActivityRecord record);

    private native void b(final List list);

    private final native boolean b(final int uid, final ActivityInfo activityInfo);

    /**
     * Gives package classes direct access to the live finishedRecords array.
     */
    static SparseArray access$400(TaskRecordManager manager) {
        return manager.finishedRecords;
    }

    private static native void c(ActivityRecord record);

    /**
     * Returns the ActivityManager fetched from the context in the constructor.
     */
    static ActivityManager access$500(TaskRecordManager manager) {
        return manager.activityManager;
    }

    private native void d(ActivityRecord record);

    /**
     * Returns the config assigned at the end of the constructor.
     */
    static LbAssistManager access$600(TaskRecordManager manager) {
        return manager.config;
    }

    public final native Intent a(final int uid, final Intent intent, final ActivityInfo activityInfo, final String packageName);

    /**
     * Has the same argument sequence as AmsProxy's activity-start overload, minus the user id,
     * client and request-code parameters.
     */
    public final native Intent a(final int uid, final IBinder token, final int flags, final Intent intent, final ActivityInfo activityInfo, final Bundle bundle, final boolean needResult, final IntentSenderCallback callback, final int callingAppBundleVisibility);

    public final native IBinder a(final int uid, final Intent intent, final ActivityInfo activityInfo);

    public final native List a(final List serviceRuntimeInfo, final int uid, int maxNum);

    public final native List a(final List serviceRuntimeInfo, final int uid, final int maxNum, final boolean filter);

    public final native void a();

    public final native void a(int uid, ActivityManager.RecentTaskInfo info);

    public final native void a(final int uid, final IBinder binder, final boolean foreground);

    public final native void a(com.galtenor.kxqp.platform.ipc.ProcessRecord client, final IBinder binder, final ActivityInfo activityInfo, final ActivityInfo activityInfo1, final String action, final int resultCode, final Intent intent);

    public final native void a(com.galtenor.kxqp.platform.ipc.ProcessRecord client, final IBinder binder, final ActivityInfo activityInfo, final String action, final int resultCode, final Intent intent);

    public final native void a(final List list);

    public final native void a(final boolean active, int uid);

    public final native boolean a(final int uid, final int taskId, final String packageName);

    public final native boolean a(final int uid, final IBinder binder);

    public final native Intent[] a(final int uid, final IBinder token, final Intent[] intents, final ActivityInfo[] activityInfos, final IntentSenderCallback callback);

    public final native ActivityInfo b();
}
