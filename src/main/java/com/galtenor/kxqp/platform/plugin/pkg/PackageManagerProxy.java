/*
 * Wraps a platform package service for a plugin host. The constructor finds the service object and
 * the calling user id once: it tries the compatibility mirror first, then the SDK 17+ mirror, and
 * otherwise leaves both empty. Every query and update method overrides PackageManagerBase as a
 * final native method, so each result comes from native code, which can read the state the
 * constructor stored.
 */
package com.galtenor.kxqp.platform.plugin.pkg;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.framework.mirror.android.content.pm.PackageServiceRef;
import com.galtenor.kxqp.platform.framework.mirror.android.content.pm.compat.PackageServiceCompat;
import com.galtenor.kxqp.platform.reflect.hook.UserHandleRef;

import java.io.File;
import java.util.HashSet;
import java.util.List;

public class PackageManagerProxy extends PackageManagerBase {

    private static final String TAG = PackageManagerProxy.class.getSimpleName();

    protected Object delegate = null;

    /**
     * Set once in the constructor and null when no compatibility mirror exists and the SDK is
     * below 17, so any code that reads it must handle null.
     */
    private final Object service;
    /**
     * Holds the calling user id from UserHandleRef, or 0 whenever service is null.
     */
    private final int apiVersion;
    private boolean resolved = false;
    private LbAssistManager cache = null;
    private String cachedName = null;

    public PackageManagerProxy(Context context) {
        super(context);
        // Pick the package service from whichever mirror is available on this platform.
        if (PackageServiceCompat.getRef() != null) {
            service = PackageServiceCompat.getService();
            apiVersion = UserHandleRef.getCallingUserId();
        } else if (AndroidVersion.sdkInt >= 17) {
            service = PackageServiceRef.getService();
            apiVersion = UserHandleRef.getCallingUserId();
        } else {
            // Java requires both final fields to be assigned on every branch, so this fallback
            // gives them explicit empty defaults.
            service = null;
            apiVersion = 0;
        }
    }

    /**
     * Static and native, so callers need no proxy instance; it takes a context, a package name and
     * a uid and returns an untyped object.
     */
    public static native Object a(Context context, String pname, int uid);

    @Override
    public final native ActivityInfo a(Object component, int flags);

    @Override
    public final native PackageInfo a(int[] uids, int flags, long store, long express, HashSet mark);

    @Override
    public final native PermissionGroupInfo a(Object component);

    @Override
    public final native List a();

    @Override
    public final native void a(int userId);

    @Override
    public final native void a(Bundle state);

    @Override
    public final native void a(File path, boolean pDataChange, Object result);

    @Override
    public final native void a(Signature[] sign1, Signature[] sign2, int[] ds);

    @Override
    public final native ApplicationInfo b(int uid);

    @Override
    public final native PermissionInfo b(Object component);

    @Override
    public final native ServiceInfo b(Object component, int flags);

    @Override
    public final native List b();

    @Override
    public final native ProviderInfo c(Object component, int flags);

    @Override
    public final native String c(Object component);

    @Override
    public final native List c();

    @Override
    public final native ActivityInfo d(Object component, int flags);

    @Override
    public final native List d();

    @Override
    public final native List d(Object pgname);

    @Override
    public final native List e();

    @Override
    public final native List f();

    @Override
    public final native List g();

    @Override
    public final native List h();

    @Override
    public final native String i();

    @Override
    public final native String j();

    @Override
    public final native List k();

    @Override
    public final native List l();

    @Override
    public final native Bundle m();

    @Override
    public final native Signature[] n();

    @Override
    public final native String[] o();

    @Override
    public final native String[] p();

    @Override
    public final native int[] q();

    @Override
    public final native List r();

    @Override
    public final native long[] s();
}
