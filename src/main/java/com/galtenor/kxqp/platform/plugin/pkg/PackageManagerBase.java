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

import java.io.File;
import java.util.HashSet;
import java.util.List;

/**
 * Reader of a package archive: it parses one package and hands out its components, permissions
 * and infos. PackageManagerProxy implements it over the framework's package parser.
 */
public abstract class PackageManagerBase {
    protected final Context context;

    /**
     * Stored for subclasses. The base class never reads it.
     */
    public PackageManagerBase(Context context) {
        this.context = context;
    }

    /**
     * Builds a new PackageManagerProxy on every call. Nothing is cached, so each caller gets its
     * own reader.
     */
    public static PackageManagerBase a(Context context) {
        return new PackageManagerProxy(context);
    }

    /**
     * Many methods share a name and differ only in parameters. A new overload must not repeat an
     * existing parameter list, or it overrides instead.
     */
    public abstract ActivityInfo a(Object component, int flags);
    public abstract PackageInfo a(int[] uids, int flags, long store, long express, HashSet mark);
    public abstract PermissionGroupInfo a(Object component);
    public abstract List a();
    public abstract void a(int userId);
    public abstract void a(Bundle state);
    public abstract void a(File path, boolean pDataChange, Object result);
    public abstract void a(Signature[] sign1, Signature[] sign2, int[] ds);
    public abstract ApplicationInfo b(int uid);
    public abstract PermissionInfo b(Object component);
    public abstract ServiceInfo b(Object component, int flags);
    public abstract List b();
    public abstract ProviderInfo c(Object component, int flags);
    public abstract String c(Object component);
    public abstract List c();
    public abstract ActivityInfo d(Object component, int flags);
    public abstract List d();
    public abstract List d(Object pgname);
    public abstract List e();
    public abstract List f();
    public abstract List g();
    public abstract List h();
    public abstract String i();
    public abstract String j();
    public abstract List k();
    public abstract List l();
    public abstract Bundle m();
    public abstract Signature[] n();
    public abstract String[] o();
    public abstract String[] p();
    public abstract int[] q();
    public abstract List r();
    public abstract long[] s();
}
