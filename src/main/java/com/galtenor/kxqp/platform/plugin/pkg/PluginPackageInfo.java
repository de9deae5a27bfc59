/*
 * Builds a per-user description of a plugin APK from a parsed package and answers intent queries
 * against it. The main constructor parses the plugin with a PackageManagerBase and then works out
 * shared libraries, data directories, uid and CPU ABIs. It then walks activities, services,
 * providers, receivers, instrumentations and permissions into comparator-ordered maps, and
 * registers each component's intent filters with one of four nested resolvers. The copy
 * constructor reuses another instance's parse results and shares its component and filter maps,
 * but gives each component a copied info bound to a new ApplicationInfo. The resolvers read the
 * owner's filter and info maps at query time, locking the same filter map the constructors lock
 * while filling it.
 */
package com.galtenor.kxqp.platform.plugin.pkg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.galtenor.kxqp.platform.host.StoragePaths;
import com.galtenor.kxqp.platform.parcel.AppInfoHolder;
import com.galtenor.kxqp.platform.intent.IntentResolver;
import com.galtenor.kxqp.platform.packagecache.PluginInstallSpec;
import com.galtenor.kxqp.platform.reflect.ComponentComparator;
import com.galtenor.kxqp.platform.reflect.PlatformUtils;
import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.ActivityCompat;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.DeviceIdHelper;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.ProviderCompat;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.ServiceCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PluginPackageInfo {

    private static final String TAG = PluginPackageInfo.class.getSimpleName();
    /**
     * Platform SharedLibraryInfo objects for the plugin: filled from resolved library entries on
     * API 29+, taken from the source package when device data is ignored, or copied over in the
     * copy constructor.
     */
    private final List sharedLibraryInfos;
    private final ComponentComparator comparator;
    /**
     * Parser holding the plugin's parsed package; its component, filter and permission lists feed
     * every map below, and the copy constructor shares the same instance instead of parsing again.
     */
    private final PackageManagerBase packageReader;
    /**
     * Host package uid, or the uid supplied by overrideConfig when one is given.
     */
    private final int uid;
    /**
     * When non-null, redirects both data directories to its package name and supplies the uid and
     * the primary ABI.
     */
    private final AppInfoHolder overrideConfig;
    private final Context context;
    private final String[] sharedLibraryFiles;
    private final String packageName;
    /**
     * The host app's own PackageInfo, looked up by the context's package name, not the plugin's;
     * its data directories serve as templates for the plugin's.
     */
    private final PackageInfo packageInfo;
    /**
     * One resolver per component kind, each bound to this instance and reading its maps on every
     * query.
     */
    public final ComponentResolver activityResolver;
    public final ComponentResolver receiverResolverField;
    public final ProviderResolver providerResolver;
    public final ServiceResolver serviceResolver;

    /**
     * Optional PackageInfo passed in as compatInfo; when present, its data directories and shared
     * libraries win over derived ones and its ApplicationInfo feeds the ABI step.
     */
    private final PackageInfo sourcePackageInfo;
    private File pluginDir;
    private final int flags;
    private PluginInstallSpec pluginInfo;
    private final String libraryDir;
    private String dataDir;
    private String deviceDataDir;
    private String userDataPath;
    /**
     * Keyed by ComponentName and holding the reader's raw parsed component objects; the matching
     * maps of platform info objects below use the same keys.
     */
    private Map activities;
    private Map services;
    private Map providers;
    private Map receivers;
    private Map instrumentations;
    private ArrayList permissions;
    private ArrayList permissionGroups;
    private ArrayList requestedPermissions;
    /**
     * Per-component intent filter lists; a resolver scans these in newResult to find which
     * component owns a matched filter.
     */
    private Map activityFilters;
    private Map serviceFilters;
    private Map providerFilters;
    private Map receiverFilters;
    private Map activityInfos;
    private Map serviceInfos;
    /**
     * Insertion-ordered rather than comparator-ordered, and holds only the first provider seen for
     * each non-null authority, so it can have fewer entries than providers.
     */
    private Map providerInfos;
    private Map receiverInfos;
    private Map instrumentationInfos;
    private ArrayList permissionGroupInfos;
    private ArrayList permissionInfos;
    /**
     * Class names of components whose info reports enabled as false; public and mutable, and each
     * instance owns its own set.
     */
    public final HashSet disabledComponents;
    private final String primaryCpuAbi;
    private final String secondaryCpuAbi;
    private String libraryPath;
    private String codePath;
    private String apkPath;
    private String[] dexPaths;
    private String[] nativeLibraryPaths;
    private final int installFlags;
    /**
     * True only for instances built by the copy constructor.
     */
    private final boolean isCopy;
    /**
     * Bit flags steering data-directory choice: value 1 reuses the source or host-derived dataDir
     * and value 4 the device-protected dir; value 2 is cleared when the install spec ignores
     * device data.
     */
    private final int dataDirMask;
    private final int userId;

    /**
     * Builds an instance for another user or configuration from an already parsed copy, without
     * reparsing or resolving shared libraries again. Component, filter, instrumentation and
     * permission collections are taken by reference from copy, so later changes to them show in
     * both instances; activity, service, provider and receiver infos are copied entry by entry.
     * Context, reader, package name, host PackageInfo, source info, library dir and library files
     * come from copy, while the data directories, uid and ABIs are recomputed from the new
     * arguments.
     */
    public PluginPackageInfo(int userId, PluginInstallSpec pluginInstallSpec, PluginPackageInfo copy, int dataDirMask, String copyFrom,
            AppInfoHolder overrideConfig, int flags, int installFlags) {
        sharedLibraryInfos = new ArrayList();
        comparator = new ComponentComparator();
        activities = new TreeMap(comparator);
        services = new TreeMap(comparator);
        providers = new TreeMap(comparator);
        receivers = new TreeMap(comparator);
        instrumentations = new TreeMap(comparator);
        permissions = new ArrayList();
        permissionGroups = new ArrayList();
        requestedPermissions = new ArrayList();
        activityFilters = new TreeMap(comparator);
        serviceFilters = new TreeMap(comparator);
        providerFilters = new TreeMap(comparator);
        receiverFilters = new TreeMap(comparator);
        activityInfos = new TreeMap(comparator);
        serviceInfos = new TreeMap(comparator);
        providerInfos = new LinkedHashMap();
        receiverInfos = new TreeMap(comparator);
        instrumentationInfos = new TreeMap(comparator);
        permissionGroupInfos = new ArrayList();
        permissionInfos = new ArrayList();
        disabledComponents = new HashSet();
        serviceResolver = new ServiceResolver(this);
        activityResolver = new ComponentResolver(this);
        receiverResolverField = new ReceiverResolver(this);
        providerResolver = new ProviderResolver(this);
        this.userId = userId;
        this.isCopy = true;
        this.context = copy.context;
        this.pluginInfo = pluginInstallSpec;
        this.pluginDir = new File(pluginInstallSpec.getPath());
        boolean useDefaultAbis;
        // The spec's ABI choice is honoured only on API 21+, the only level at which this class
        // computes ABIs at all.
        if (AndroidVersion.sdkInt >= 21 && pluginInstallSpec.usesDefaultAbis()) {
            useDefaultAbis = true;
        } else {
            useDefaultAbis = false;
        }
        boolean ignoreDeviceData;
        if (pluginInstallSpec.ignoresDeviceData()) {
            ignoreDeviceData = true;
        } else {
            ignoreDeviceData = false;
        }
        this.packageReader = copy.packageReader;
        this.packageName = copy.packageName;
        this.packageInfo = copy.packageInfo;
        this.sourcePackageInfo = copy.sourcePackageInfo;
        this.libraryDir = copy.libraryDir;
        this.sharedLibraryFiles = copy.sharedLibraryFiles;
        this.sharedLibraryInfos.addAll(copy.sharedLibraryInfos);
        this.overrideConfig = overrideConfig;
        this.flags = flags;
        this.installFlags = installFlags;
        // -3 is the complement of 2, so only the value-2 bit is cleared: a mask of 7 becomes 5,
        // and a mask of 1 stays 1.
        if (ignoreDeviceData) {
            dataDirMask &= -3;
        }
        this.dataDirMask = dataDirMask;
        ApplicationInfo appInfo = this.context.getApplicationInfo();
        // When the plugin has the host's package name, the host's own directories are used, and
        // neither the 1 and 4 bits nor copyFrom are consulted for the paths.
        if (TextUtils.equals(context.getPackageName(), packageName)) {
            this.dataDir = appInfo.dataDir;
            if (AndroidVersion.sdkInt >= 24) {
                this.deviceDataDir = appInfo.deviceProtectedDataDir;
            }
        } else {
            // Bit 1 reuses the source package's dataDir, or derives one from the host's by
            // replacing every occurrence of the host package name with the plugin's, e.g. host
            // com.host and plugin com.game turn a path ending in com.host into one ending in
            // com.game.
            if ((dataDirMask & 1) != 0) {
                dataDir = sourcePackageInfo != null ? sourcePackageInfo.applicationInfo.dataDir : null;
                if (dataDir == null) {
                    dataDir = packageInfo.applicationInfo.dataDir.replace(context.getPackageName(),
                            packageName);
                }
            } else if (!TextUtils.isEmpty(copyFrom)) {
                dataDir = StoragePaths.resolvePath(context, userId, packageName, copyFrom);
            } else {
                dataDir = StoragePaths.resolvePath(context, userId, packageName);
            }
            // Device-protected storage is read only on API 24+, so deviceDataDir stays null below
            // that; bit 4 applies the same choice as bit 1 to this directory.
            if (AndroidVersion.sdkInt >= 24) {
                if ((dataDirMask & 4) != 0) {
                    deviceDataDir = sourcePackageInfo != null
                            ? sourcePackageInfo.applicationInfo.deviceProtectedDataDir : null;
                    if (deviceDataDir == null) {
                        deviceDataDir = packageInfo.applicationInfo.deviceProtectedDataDir
                                .replace(context.getPackageName(), packageName);
                    }
                } else if (!TextUtils.isEmpty(copyFrom)) {
                    deviceDataDir = StoragePaths.buildPath(context, userId, packageName, copyFrom);
                } else {
                    deviceDataDir = StoragePaths.buildPath(context, userId, packageName);
                }
            }
            // With an override, the first match of the host package name in each path is swapped
            // for the override's package name, and a null deviceDataDir stays null.
            if (overrideConfig != null) {
                String hostPackage = context.getPackageName();
                dataDir = dataDir.replaceFirst(hostPackage, overrideConfig.getPackageName());
                deviceDataDir = deviceDataDir != null
                        ? deviceDataDir.replaceFirst(hostPackage, overrideConfig.getPackageName()) : null;
                // A non-empty plugin root nests the paths one level deeper under the host name,
                // only at the first occurrence: a/gameplugins/b becomes a/gameplugins/com.host/b.
                if (!TextUtils.isEmpty(overrideConfig.getPluginRoot())) {
                    dataDir = dataDir
                            .replaceFirst("gameplugins", "gameplugins" + File.separator + hostPackage);
                    deviceDataDir = deviceDataDir != null
                            ? deviceDataDir
                            .replaceFirst("gameplugins", "gameplugins" + File.separator + hostPackage) : null;
                }
            }
        }
        // Runs only after both data directories are settled, and receives the already masked
        // dataDirMask.
        a(appInfo, this.dataDirMask, this.installFlags);
        if (overrideConfig == null) {
            uid = packageInfo.applicationInfo.uid;
        } else {
            uid = overrideConfig.getUid();
        }
        // On API 21+, the ABI pair comes from the host's primary ABI, or the override's, together
        // with the source ApplicationInfo, the default-ABI flag and the spec's ABI list; first
        // becomes the primary and second the secondary ABI.
        Pair cpuAbis;
        if (AndroidVersion.sdkInt >= 21) {
            if (overrideConfig == null) {
                cpuAbis = a(DeviceIdHelper.getPrimaryCpuAbi(packageInfo.applicationInfo),
                        sourcePackageInfo != null ? sourcePackageInfo.applicationInfo : null,
                        useDefaultAbis, pluginInstallSpec.getAbis());
                primaryCpuAbi = (String) cpuAbis.first;
                secondaryCpuAbi = (String) cpuAbis.second;
            } else {
                cpuAbis = a(overrideConfig.getPrimaryCpuAbi(),
                        sourcePackageInfo != null ? sourcePackageInfo.applicationInfo : null,
                        useDefaultAbis, pluginInstallSpec.getAbis());
                primaryCpuAbi = (String) cpuAbis.first;
                secondaryCpuAbi = (String) cpuAbis.second;
            }
        } else {
            primaryCpuAbi = null;
            secondaryCpuAbi = null;
        }
        // From here on copy's maps are adopted by reference, and the empty maps made by the field
        // initializers are dropped.
        this.activities = copy.activities;
        this.activityFilters = copy.activityFilters;
        // Called with the shared filter map and this instance's new resolver, whose filters()
        // reads that same map through this.activityFilters.
        a(copy.activityFilters, this.activityResolver);
        // One ApplicationInfo is shared by every copied info of all four kinds; it is built from
        // the first component met in activity, service, provider, receiver order, so with no
        // activities a service seeds it, and so on.
        ApplicationInfo applicationInfo = null;
        Iterator info = copy.activityInfos.entrySet().iterator();
        while (info.hasNext()) {
            Map.Entry data = (Map.Entry) info.next();
            ActivityInfo activityInfo = (ActivityInfo) data.getValue();
            // Each info is copied so that replacing its applicationInfo below leaves copy's
            // objects untouched.
            activityInfo = PlatformUtils.copyActivityInfo(activityInfo);
            if (applicationInfo == null) {
                // Copied, then passed through a(ApplicationInfo) and b(ApplicationInfo); the main
                // constructor applies only b.
                applicationInfo = new ApplicationInfo(activityInfo.applicationInfo);
                a(applicationInfo);
                b(applicationInfo);
            }
            activityInfo.applicationInfo = applicationInfo;
            this.activityInfos.put(data.getKey(), activityInfo);
        }
        this.services = copy.services;
        this.serviceFilters = copy.serviceFilters;
        a(copy.serviceFilters, this.serviceResolver);
        info = copy.serviceInfos.entrySet().iterator();
        while (info.hasNext()) {
            Map.Entry data = (Map.Entry) info.next();
            ServiceInfo serviceInfo = (ServiceInfo) data.getValue();
            serviceInfo = new ServiceInfo(serviceInfo);
            if (applicationInfo == null) {
                applicationInfo = new ApplicationInfo(serviceInfo.applicationInfo);
                a(applicationInfo);
                b(applicationInfo);
            }
            serviceInfo.applicationInfo = applicationInfo;
            this.serviceInfos.put(data.getKey(), serviceInfo);
        }
        this.providers = copy.providers;
        this.providerFilters = copy.providerFilters;
        // providerFilters already points at copy's map here, so this is the same map as
        // copy.providerFilters.
        a(providerFilters, this.providerResolver);
        info = copy.providerInfos.entrySet().iterator();
        while (info.hasNext()) {
            Map.Entry data = (Map.Entry) info.next();
            ProviderInfo providerInfo = (ProviderInfo) data.getValue();
            providerInfo = new ProviderInfo(providerInfo);
            if (applicationInfo == null) {
                applicationInfo = new ApplicationInfo(providerInfo.applicationInfo);
                a(applicationInfo);
                b(applicationInfo);
            }
            providerInfo.applicationInfo = applicationInfo;
            this.providerInfos.put(data.getKey(), providerInfo);
        }
        this.receivers = copy.receivers;
        this.receiverFilters = copy.receiverFilters;
        a(receiverFilters, this.receiverResolverField);
        info = copy.receiverInfos.entrySet().iterator();
        while (info.hasNext()) {
            Map.Entry data = (Map.Entry) info.next();
            ActivityInfo receiverInfo = (ActivityInfo) data.getValue();
            receiverInfo = PlatformUtils.copyActivityInfo(receiverInfo);
            if (applicationInfo == null) {
                applicationInfo = new ApplicationInfo(receiverInfo.applicationInfo);
                a(applicationInfo);
                b(applicationInfo);
            }
            receiverInfo.applicationInfo = applicationInfo;
            this.receiverInfos.put(data.getKey(), receiverInfo);
        }
        // Instrumentations and permission lists are shared by reference, not copied.
        this.instrumentations = copy.instrumentations;
        this.instrumentationInfos = copy.instrumentationInfos;
        this.permissions = copy.permissions;
        this.permissionInfos = copy.permissionInfos;
        this.permissionGroups = copy.permissionGroups;
        this.permissionGroupInfos = copy.permissionGroupInfos;
        this.requestedPermissions = copy.requestedPermissions;
        // Copied into this instance's own set, so later enabling or disabling here leaves copy's
        // set alone.
        disabledComponents.addAll(copy.disabledComponents);
    }

    /**
     * Convenience form that passes null signatures to the full constructor.
     */
    public PluginPackageInfo(Context context, int userId, PluginInstallSpec pluginInstallSpec, PackageInfo compatInfo,
            int dataDirMask, String copyFrom, AppInfoHolder overrideConfig, int flags, int installFlags)
            throws PackageManager.NameNotFoundException {
        this(context, userId, pluginInstallSpec, compatInfo, dataDirMask, copyFrom, overrideConfig,
                flags, null, installFlags);
    }

    /**
     * Parses the plugin APK and builds every map from the parse. The order matters: the package
     * name read from the reader drives the data directories and every ComponentName, and the
     * shared ApplicationInfo is seeded by the first component walked.
     */
    public PluginPackageInfo(Context context, int userId, PluginInstallSpec pluginInstallSpec, PackageInfo compatInfo,
            int dataDirMask, String copyFrom, AppInfoHolder overrideConfig, int flags, Object signatures,
            int installFlags) throws PackageManager.NameNotFoundException {
        sharedLibraryInfos = new ArrayList();
        comparator = new ComponentComparator();
        activities = new TreeMap(comparator);
        services = new TreeMap(comparator);
        providers = new TreeMap(comparator);
        receivers = new TreeMap(comparator);
        instrumentations = new TreeMap(comparator);
        permissions = new ArrayList();
        permissionGroups = new ArrayList();
        requestedPermissions = new ArrayList();
        activityFilters = new TreeMap(comparator);
        serviceFilters = new TreeMap(comparator);
        providerFilters = new TreeMap(comparator);
        receiverFilters = new TreeMap(comparator);
        activityInfos = new TreeMap(comparator);
        serviceInfos = new TreeMap(comparator);
        providerInfos = new LinkedHashMap();
        receiverInfos = new TreeMap(comparator);
        instrumentationInfos = new TreeMap(comparator);
        permissionGroupInfos = new ArrayList();
        permissionInfos = new ArrayList();
        disabledComponents = new HashSet();
        serviceResolver = new ServiceResolver(this);
        activityResolver = new ComponentResolver(this);
        receiverResolverField = new ReceiverResolver(this);
        providerResolver = new ProviderResolver(this);
        this.isCopy = false;
        this.userId = userId;
        this.context = context;
        this.pluginInfo = pluginInstallSpec;
        this.pluginDir = new File(pluginInstallSpec.getPath());
        boolean useParentDir;
        // On API 21+ the spec can ask for the directory above pluginDir to be parsed instead of
        // pluginDir itself.
        if (AndroidVersion.sdkInt >= 21 && pluginInstallSpec.parsesParentDir()) {
            useParentDir = true;
        } else {
            useParentDir = false;
        }
        boolean useDefaultAbis;
        if (AndroidVersion.sdkInt >= 21 && pluginInstallSpec.usesDefaultAbis()) {
            useDefaultAbis = true;
        } else {
            useDefaultAbis = false;
        }
        boolean ignoreDeviceData;
        if (pluginInstallSpec.ignoresDeviceData()) {
            ignoreDeviceData = true;
        } else {
            ignoreDeviceData = false;
        }
        // The reader has to parse before any query, because the package name, library dir, library
        // lists and component lists below are all read from this parse.
        this.packageReader = PackageManagerBase.a(this.context);
        this.packageReader.a(
                useParentDir ? this.pluginDir.getParentFile() : this.pluginDir,
                pluginInstallSpec.getParseFlag(), signatures);
        this.packageName = packageReader.i();
        // Looks up the host package, so NameNotFoundException surfaces here if the context's own
        // package cannot be found.
        this.packageInfo = this.context.getPackageManager()
                .getPackageInfo(this.context.getPackageName(), 0);
        this.sourcePackageInfo = compatInfo;
        this.libraryDir = packageReader.j();
        this.overrideConfig = overrideConfig;
        this.flags = flags;
        this.installFlags = installFlags;
        if (ignoreDeviceData) {
            dataDirMask &= -3;
        }
        this.dataDirMask = dataDirMask;
        // Shared libraries are resolved from the parsed package only when device data is not
        // ignored; otherwise they come from the source package, or stay null when there is none.
        if (!ignoreDeviceData) {
            // A null or empty array from the platform leaves the set empty, which then filters out
            // every entry of the second list below.
            String[] systemLibraryNames = this.context.getPackageManager().getSystemSharedLibraryNames();
            HashSet systemLibraries = new HashSet();
            if (systemLibraryNames != null && systemLibraryNames.length > 0) {
                systemLibraries.addAll(Arrays.asList(systemLibraryNames));
            }
            List sharedLibraries = new ArrayList();
            if (packageReader.k() != null) {
                sharedLibraries.addAll(packageReader.k());
            }
            List sharedLibPaths = new ArrayList();
            if (packageReader.l() != null) {
                sharedLibPaths.addAll(packageReader.l());
            }
            // Receives both lists after null results from the reader have been turned into empty
            // lists.
            a(sharedLibraries, sharedLibPaths);
            // LinkedHashSet keeps first-insertion order and drops any entry equal to one already
            // present, as judged by SharedLibraryEntry's equals and hashCode.
            LinkedHashSet libraries = new LinkedHashSet();
            for (String name : (List<String>) sharedLibraries) {
                // Libraries from the first list carry no version.
                libraries.add(new SharedLibraryEntry(name, null));
            }
            List staticLibraries = c(packageReader);
            long[] sharedLibVersions = d(packageReader);
            // Static libraries are added only when names and versions pair up one to one: two
            // names with two versions give two entries, while two names with one version, or
            // either list null, add none.
            if (staticLibraries != null && sharedLibVersions != null && staticLibraries.size() == sharedLibVersions.length) {
                for (int i = 0; i < staticLibraries.size(); i++) {
                    libraries.add(new SharedLibraryEntry((String) staticLibraries.get(i), sharedLibVersions[i]));
                }
            }
            // Only libraries that the system provides are kept from the second list
            for (String path : (List<String>) sharedLibPaths) {
                if (systemLibraries.contains(path)) {
                    libraries.add(new SharedLibraryEntry(path, null));
                }
            }
            // After a(LinkedHashSet), the dependencies of every entry are concatenated in set
            // order; sharedLibraryFiles stays null when no entry has any, and also when the set is
            // empty.
            if (!libraries.isEmpty()) {
                a(libraries);
                ArrayList paths = new ArrayList();
                for (Object library : libraries) {
                    if (((SharedLibraryEntry) library).dependencies != null
                            && !((SharedLibraryEntry) library).dependencies.isEmpty()) {
                        paths.addAll(((SharedLibraryEntry) library).dependencies);
                    }
                    // SharedLibraryInfo is an API 29 type, hence the version check before the
                    // cast.
                    if (AndroidVersion.sdkInt >= 29 && ((SharedLibraryEntry) library).sharedLibraryInfo != null) {
                        sharedLibraryInfos.add((SharedLibraryInfo) ((SharedLibraryEntry) library).sharedLibraryInfo);
                    }
                }
                if (!paths.isEmpty()) {
                    sharedLibraryFiles = (String[]) paths.toArray(new String[paths.size()]);
                } else {
                    sharedLibraryFiles = null;
                }
            } else {
                sharedLibraryFiles = null;
            }
        } else if (sourcePackageInfo != null) {
            sharedLibraryFiles = sourcePackageInfo.applicationInfo.sharedLibraryFiles;
            List libraryInfos = DeviceIdHelper.getSharedLibraryInfos(sourcePackageInfo.applicationInfo);
            if (libraryInfos != null) {
                sharedLibraryInfos.addAll(libraryInfos);
            }
        } else {
            sharedLibraryFiles = null;
        }
        // Same data-directory rules as in the copy constructor: host dirs for a same-named plugin,
        // else mask bits 1 and 4, copyFrom, then the override rewrite.
        ApplicationInfo appInfo = this.context.getApplicationInfo();
        if (TextUtils.equals(context.getPackageName(), packageName)) {
            this.dataDir = appInfo.dataDir;
            if (AndroidVersion.sdkInt >= 24) {
                this.deviceDataDir = appInfo.deviceProtectedDataDir;
            }
        } else {
            if ((dataDirMask & 1) != 0) {
                dataDir = sourcePackageInfo != null ? sourcePackageInfo.applicationInfo.dataDir : null;
                if (dataDir == null) {
                    dataDir = packageInfo.applicationInfo.dataDir.replace(context.getPackageName(),
                            packageName);
                }
            } else if (!TextUtils.isEmpty(copyFrom)) {
                dataDir = StoragePaths.resolvePath(context, userId, packageName, copyFrom);
            } else {
                dataDir = StoragePaths.resolvePath(context, userId, packageName);
            }
            if (AndroidVersion.sdkInt >= 24) {
                if ((dataDirMask & 4) != 0) {
                    deviceDataDir = sourcePackageInfo != null
                            ? sourcePackageInfo.applicationInfo.deviceProtectedDataDir : null;
                    if (deviceDataDir == null) {
                        deviceDataDir = packageInfo.applicationInfo.deviceProtectedDataDir
                                .replace(context.getPackageName(), packageName);
                    }
                } else if (!TextUtils.isEmpty(copyFrom)) {
                    deviceDataDir = StoragePaths.buildPath(context, userId, packageName, copyFrom);
                } else {
                    deviceDataDir = StoragePaths.buildPath(context, userId, packageName);
                }
            }
            // The override rewrite runs after both paths are chosen, so it also applies to paths
            // taken from sourcePackageInfo.
            if (overrideConfig != null) {
                String hostPackage = context.getPackageName();
                dataDir = dataDir.replaceFirst(hostPackage, overrideConfig.getPackageName());
                deviceDataDir = deviceDataDir != null
                        ? deviceDataDir.replaceFirst(hostPackage, overrideConfig.getPackageName()) : null;
                if (!TextUtils.isEmpty(overrideConfig.getPluginRoot())) {
                    dataDir = dataDir
                            .replaceFirst("gameplugins", "gameplugins" + File.separator + hostPackage);
                    deviceDataDir = deviceDataDir != null
                            ? deviceDataDir
                            .replaceFirst("gameplugins", "gameplugins" + File.separator + hostPackage) : null;
                }
            }
        }
        a(appInfo, this.dataDirMask, this.installFlags);
        if (overrideConfig == null) {
            uid = packageInfo.applicationInfo.uid;
        } else {
            uid = overrideConfig.getUid();
        }
        Pair cpuAbis;
        if (AndroidVersion.sdkInt >= 21) {
            if (overrideConfig == null) {
                cpuAbis = a(DeviceIdHelper.getPrimaryCpuAbi(packageInfo.applicationInfo),
                        sourcePackageInfo != null ? sourcePackageInfo.applicationInfo : null,
                        useDefaultAbis, pluginInstallSpec.getAbis());
                primaryCpuAbi = (String) cpuAbis.first;
                secondaryCpuAbi = (String) cpuAbis.second;
            } else {
                cpuAbis = a(overrideConfig.getPrimaryCpuAbi(),
                        sourcePackageInfo != null ? sourcePackageInfo.applicationInfo : null,
                        useDefaultAbis, pluginInstallSpec.getAbis());
                primaryCpuAbi = (String) cpuAbis.first;
                secondaryCpuAbi = (String) cpuAbis.second;
            }
        } else {
            primaryCpuAbi = null;
            secondaryCpuAbi = null;
        }
        // Activities: the raw parsed object goes into activities and its platform ActivityInfo
        // into activityInfos, both under a ComponentName built from the plugin package and the
        // reader's class name.
        List activityList = this.packageReader.a();
        // As in the copy constructor, the first component's ApplicationInfo is copied, passed
        // through b and attached to every component info of all four kinds.
        ApplicationInfo applicationInfo = null;
        for (Object activityInfo : activityList) {
            ComponentName activity = new ComponentName(packageName,
                    packageReader.c(activityInfo));
            // Each map is filled under its own lock; newResult takes the same lock on the filter
            // maps.
            synchronized (activities) {
                activities.put(activity, activityInfo);
            }
            synchronized (activityInfos) {
                ActivityInfo info = packageReader.a(activityInfo, 0);
                // A different ActivityInfo returned by ActivityCompat replaces the generated one;
                // null, the same instance or another type leaves it unchanged.
                Object override = ActivityCompat.getInfo(activityInfo);
                if (override != null && override != info && override instanceof ActivityInfo) {
                    info = (ActivityInfo) override;
                }
                if (applicationInfo == null) {
                    applicationInfo = new ApplicationInfo(info.applicationInfo);
                    b(applicationInfo);
                }
                info.applicationInfo = applicationInfo;
                // A component without a process name gets the package name, e.g. empty processName
                // with packageName com.game gives com.game.
                if (TextUtils.isEmpty(info.processName)) {
                    info.processName = info.packageName;
                }
                activityInfos.put(activity, info);
                // Only the activity step also removes an enabled component from
                // disabledComponents, clearing a same-named entry left by an earlier activity; the
                // service, provider and receiver steps only ever add.
                if (!info.enabled) {
                    disabledComponents.add(info.name);
                } else if (disabledComponents.contains(info.name)) {
                    disabledComponents.remove(info.name);
                }
            }
            List filters = packageReader.d(activityInfo);
            synchronized (activityFilters) {
                // Activity filters are merged: if the component is already present, its old list
                // is extended with the new filters, and every filter of the merged list is then
                // passed to the resolver.
                List remove = (List) activityFilters.remove(activity);
                if (remove == null) {
                    remove = new ArrayList(filters);
                } else {
                    remove.addAll(filters);
                }
                activityFilters.put(activity, remove);
                Iterator filter = remove.iterator();
                while (filter.hasNext()) {
                    activityResolver.a((IntentFilter) filter.next());
                }
            }
        }
        List serviceList = packageReader.b();
        for (Object serviceInfo : serviceList) {
            ComponentName service = new ComponentName(packageName,
                    packageReader.c(serviceInfo));
            synchronized (services) {
                services.put(service, serviceInfo);
            }
            synchronized (serviceInfos) {
                ServiceInfo info = packageReader.b(serviceInfo, 0);
                Object override = ServiceCompat.getInfo(serviceInfo);
                if (override != null && override != info && override instanceof ServiceInfo) {
                    info = (ServiceInfo) override;
                }
                if (applicationInfo == null) {
                    applicationInfo = new ApplicationInfo(info.applicationInfo);
                    b(applicationInfo);
                }
                info.applicationInfo = applicationInfo;
                if (TextUtils.isEmpty(info.processName)) {
                    info.processName = info.packageName;
                }
                serviceInfos.put(service, info);
                if (!info.enabled) {
                    disabledComponents.add(info.name);
                }
            }
            List filters = packageReader.d(serviceInfo);
            synchronized (serviceFilters) {
                // Unlike activities, services, providers and receivers replace any earlier filter
                // list for the same component.
                serviceFilters.remove(service);
                List filterCopy = new ArrayList(filters);
                this.serviceFilters.put(service, filterCopy);
                Iterator filter = filterCopy.iterator();
                while (filter.hasNext()) {
                    serviceResolver.a((IntentFilter) filter.next());
                }
            }
        }
        List providersList = this.packageReader.c();
        // Authorities already claimed, used to keep one providerInfos entry per authority.
        HashSet authorities = new HashSet();
        for (Object activityInfo : providersList) {
            ComponentName provider = new ComponentName(packageName,
                    packageReader.c(activityInfo));
            synchronized (providers) {
                providers.put(provider, activityInfo);
            }
            synchronized (providerInfos) {
                ProviderInfo info = packageReader.c(activityInfo, 0);
                Object override = ProviderCompat.getInfo(activityInfo);
                if (override != null && override != info && override instanceof ProviderInfo) {
                    info = (ProviderInfo) override;
                }
                if (applicationInfo == null) {
                    applicationInfo = new ApplicationInfo(info.applicationInfo);
                    b(applicationInfo);
                }
                info.applicationInfo = applicationInfo;
                if (TextUtils.isEmpty(info.processName)) {
                    info.processName = info.packageName;
                }
                // A provider with a null or already seen authority still goes into providers and
                // providerFilters but not providerInfos, so newResult returns null for its
                // filters; with two providers on authority a, only the first gets an info.
                if (info.authority != null && !authorities.contains(info.authority)) {
                    authorities.add(info.authority);
                    providerInfos.put(provider, info);
                }
                if (!info.enabled) {
                    disabledComponents.add(info.name);
                }
            }
            List<IntentFilter> filters = packageReader.d(activityInfo);
            synchronized (providerFilters) {
                providerFilters.remove(provider);
                List filterCopy = new ArrayList(filters);
                this.providerFilters.put(provider, filterCopy);
                Iterator filter = filterCopy.iterator();
                while (filter.hasNext()) {
                    providerResolver.a((IntentFilter) filter.next());
                }
            }
        }
        List receiversList = packageReader.g();
        for (Object activityInfo : receiversList) {
            ComponentName receiver = new ComponentName(packageName,
                    packageReader.c(activityInfo));
            synchronized (receivers) {
                receivers.put(receiver, activityInfo);
            }
            synchronized (receiverInfos) {
                // Receivers are described by ActivityInfo and use the same ActivityCompat
                // replacement check as activities.
                ActivityInfo info = packageReader.d(activityInfo, 0);
                Object override = ActivityCompat.getInfo(activityInfo);
                if (override != null && override != info && override instanceof ActivityInfo) {
                    info = (ActivityInfo) override;
                }
                if (applicationInfo == null) {
                    applicationInfo = new ApplicationInfo(info.applicationInfo);
                    b(applicationInfo);
                }
                info.applicationInfo = applicationInfo;
                if (TextUtils.isEmpty(info.processName)) {
                    info.processName = info.packageName;
                }
                receiverInfos.put(receiver, info);
                if (!info.enabled) {
                    disabledComponents.add(info.name);
                }
            }
            List filters = packageReader.d(activityInfo);
            synchronized (receiverFilters) {
                receiverFilters.remove(receiver);
                List filterCopy = new ArrayList(filters);
                this.receiverFilters.put(receiver, filterCopy);
                Iterator filter = filterCopy.iterator();
                while (filter.hasNext()) {
                    receiverResolverField.a((IntentFilter) filter.next());
                }
            }
        }
        // Only raw instrumentation objects are stored; this constructor never fills
        // instrumentationInfos.
        List instrumentationList = packageReader.h();
        for (Object instrumentationInfo : instrumentationList) {
            ComponentName instrument = new ComponentName(packageName,
                    packageReader.c(instrumentationInfo));
            synchronized (instrumentations) {
                instrumentations.put(instrument, instrumentationInfo);
            }
        }
        // permissions and permissionInfos grow together, so index i in one matches index i in the
        // other; the same holds for the two permission group lists.
        List permissionList = packageReader.d();
        for (Object permissionClass : permissionList) {
            synchronized (permissions) {
                permissions.add(permissionClass);
            }
            synchronized (permissionInfos) {
                PermissionInfo permissionInfo = packageReader.b(permissionClass);
                permissionInfos.add(permissionInfo);
            }
        }
        List permissionGroupList = packageReader.e();
        for (Object permissionGroupClass : permissionGroupList) {
            synchronized (permissionGroups) {
                permissionGroups.add(permissionGroupClass);
            }
            synchronized (permissionGroupInfos) {
                PermissionGroupInfo permissionGroupInfo = packageReader
                        .a(permissionGroupClass);
                permissionGroupInfos.add(permissionGroupInfo);
            }
        }
        // Requested permissions are added only when the reader returns a non-empty list.
        List list = packageReader.f();
        if (list != null && list.size() > 0) {
            synchronized (requestedPermissions) {
                requestedPermissions.addAll(list);
            }
        }

    }

    private native ComponentInfo a(ComponentInfo componentInfo);

    private static native Pair a(String cpuAbi, ApplicationInfo sourceInfo, boolean useDefaultAbis, String[] abiList);

    private native List a(ComponentName component);

    private static native void a(ApplicationInfo applicationInfo);

    private native void a(ApplicationInfo applicationInfo, int dataDirMask, int installFlags);

    private native void a(LinkedHashSet libraries);

    private native void a(List sharedLibraries, List sharedLibPaths);

    private static native void a(Map filters, IntentResolver resolver);

    private static native String[] a(PackageManagerBase reader);

    private native ApplicationInfo b(ApplicationInfo applicationInfo);

    private native PackageInfo b(PackageInfo packageInfo);

    private native List b(ComponentName component);

    private static native String[] b(PackageManagerBase reader);

    private native List c(ComponentName component);

    private static native List c(PackageManagerBase reader);

    private native boolean d(int flags);

    private static native long[] d(PackageManagerBase reader);

    private native List n();

    public final native ActivityInfo a(ComponentName component, int flags);

    public final native ActivityInfo a(Object activity, int flags);

    public final native List a(ActivityInfo activityInfo);

    public final native List a(ServiceInfo serviceInfo);

    public final native void a();

    public final native void a(int value);

    public final native void a(PackageInfo packageInfo);

    public final native void a(Bundle bundle);

    public final native void a(PluginInstallSpec pluginInstallSpec);

    public final native void a(Signature[] signatures);

    public final native void a(Signature[] signatures, Signature[] otherSignatures, int[] values);

    public final native boolean a(String name);

    public final native ApplicationInfo b(int flags);

    public final native ServiceInfo b(ComponentName component, int flags);

    public final native List b(ActivityInfo activityInfo);

    public final native void b();

    public final native ActivityInfo c(ComponentName component, int flags);

    public final native PackageInfo c(int flags);

    public final native File c();

    public final native int d();

    public final native ProviderInfo d(ComponentName component, int flags);

    public final native PluginInstallSpec e();

    public final native PackageManagerBase f();

    public final native List g();

    public final native List h();

    public final native List i();

    public final native List j();

    public final native String k();

    public final native Signature[] l();

    public final native int[] m();

    /**
     * Resolves intents against the activities of its package: each match becomes a ResolveInfo
     * of the component that owns the filter, bound to that package's own info.
     */
    public static class ComponentResolver extends IntentResolver {
        /**
         * Read on every call and never copied, so filter and info changes in the owner show at
         * once.
         */
        final PluginPackageInfo owner;

        ComponentResolver(PluginPackageInfo owner) {
            this.owner = owner;
        }

        /**
         * Subclasses override filters() and infos() to point at another component kind's maps;
         * newResult relies only on these two hooks and create.
         */
        Map filters() {
            return owner.activityFilters;
        }

        Map infos() {
            return owner.activityInfos;
        }

        /**
         * Builds an activity result; ReceiverResolver keeps this because receivers are
         * ActivityInfo as well.
         */
        Object create(Object info, IntentFilter filter) {
            return ResolveHelper.createActivityResolveInfo((ActivityInfo) info, filter);
        }

        /**
         * Called by the owner once per parsed filter to register it.
         */
        public final void a(IntentFilter filter) {
            addFilter(filter);
        }

        public final List queryIntent(Intent intent, String resolvedType, int flags) {
            // Only the MATCH_DEFAULT_ONLY bit of flags is read and turned into a boolean, and the
            // query runs for the owner's user.
            return queryIntent(intent, resolvedType, (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0, owner.userId);
        }

        /**
         * Matches only the filters of the given parsed components; null when there are none.
         */
        public final List queryIntentForPackage(Intent intent, String resolvedType, int flags, List components) {
            if (components == null) {
                return null;
            }
            // Components with null or empty filter lists are skipped, so listCut can be shorter
            // than components; each kept list becomes one typed array.
            ArrayList listCut = new ArrayList(components.size());
            for (Object component : components) {
                List componentFilters = owner.packageReader.d(component);
                if (componentFilters != null && !componentFilters.isEmpty()) {
                    listCut.add(componentFilters.toArray(newArray(componentFilters.size())));
                }
            }
            return queryIntentFromList(intent, resolvedType, (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0, listCut);
        }

        @Override
        public Object newResult(IntentFilter filter, int match, int userId) {
            // Maps a matched filter back to its component by identity: every filter list is
            // scanned and compared with ==, so only the exact registered instance matches, not an
            // equal copy. The cost grows with the total number of filters, and the scan holds the
            // filter map's lock throughout.
            Map filters = filters();
            synchronized (filters) {
                for (Object entry : filters.entrySet()) {
                    Map.Entry component = (Map.Entry) entry;
                    for (Object candidate : (List) component.getValue()) {
                        if (candidate == filter) {
                            Object info = infos().get(component.getKey());
                            // A component without an info, such as a provider dropped for a
                            // duplicate authority, yields null rather than a result.
                            return info == null ? null : create(info, filter);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected IntentFilter[] newArray(int size) {
            return new IntentFilter[size];
        }
    }

    /**
     * Receivers reuse the activity result builder because their infos are ActivityInfo; only the
     * two maps differ.
     */
    public static class ReceiverResolver extends ComponentResolver {
        ReceiverResolver(PluginPackageInfo owner) {
            super(owner);
        }

        @Override
        Map filters() {
            return owner.receiverFilters;
        }

        @Override
        Map infos() {
            return owner.receiverInfos;
        }
    }

    /**
     * Services swap in their own maps and build service results.
     */
    public static class ServiceResolver extends ComponentResolver {
        ServiceResolver(PluginPackageInfo owner) {
            super(owner);
        }

        @Override
        Map filters() {
            return owner.serviceFilters;
        }

        @Override
        Map infos() {
            return owner.serviceInfos;
        }

        @Override
        Object create(Object info, IntentFilter filter) {
            return ResolveHelper.createServiceResolveInfo((ServiceInfo) info, filter);
        }
    }

    /**
     * Providers read the authority-filtered providerInfos, so filters of dropped providers can
     * match but yield no result.
     */
    public static class ProviderResolver extends ComponentResolver {
        ProviderResolver(PluginPackageInfo owner) {
            super(owner);
        }

        @Override
        Map filters() {
            return owner.providerFilters;
        }

        @Override
        Map infos() {
            return owner.providerInfos;
        }

        @Override
        Object create(Object info, IntentFilter filter) {
            return ResolveHelper.createProviderResolveInfo((ProviderInfo) info, filter);
        }
    }
}
