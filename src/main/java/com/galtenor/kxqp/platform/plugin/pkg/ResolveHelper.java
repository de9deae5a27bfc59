package com.galtenor.kxqp.platform.plugin.pkg;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.framework.mirror.android.content.pm.IntentInfoRef;
import com.galtenor.kxqp.platform.parcel.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Resolves intents against plugin packages only. The plugins map is keyed by package name, and its
 * values must be non-null AppInfo. The query methods return null when nothing can be searched, not
 * an empty list.
 */
public class ResolveHelper {

    private static final String TAG = ResolveHelper.class.getSimpleName();

    /**
     * Every non-null result list is sorted with this comparator before it is returned.
     */
    private static final Comparator COMPARATOR = new ResolveInfoComparator();

    /**
     * Create ResolveInfo from ActivityInfo.
     *
     * @param activityInfo Activity info
     * @param filter Intent filter
     * @return ResolveInfo instance
     */
    public static ResolveInfo createActivityResolveInfo(ActivityInfo activityInfo, IntentFilter filter) {
        // The filter may be null, as it is for explicit-component lookups. Then isDefault,
        // labelRes, icon, nonLocalizedLabel and priority keep their ResolveInfo defaults.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activityInfo;
        info.filter = filter;
        info.resolvePackageName = activityInfo.packageName;
        // Read the filter's internal fields using reflection.
        if (filter != null) {
            // The casts unbox, so each reflected field must yield a non-null value of the matching
            // type.
            info.isDefault = (boolean) IntentInfoRef.hasDefault.get(filter);
            info.labelRes = (int) IntentInfoRef.labelRes.get(filter);
            info.icon = (int) IntentInfoRef.icon.get(filter);
            info.nonLocalizedLabel = (CharSequence) IntentInfoRef.nonLocalizedLabel.get(filter);
            info.priority = filter.getPriority();
        }
        // These two values are fixed for every result built here, whatever the filter.
        info.specificIndex = 1;
        info.preferredOrder = 0;
        return info;
    }

    /**
     * Create ResolveInfo from ProviderInfo.
     *
     * @param providerInfo Provider info
     * @param filter Intent filter
     * @return ResolveInfo instance
     */
    @TargetApi(19)
    public static ResolveInfo createProviderResolveInfo(ProviderInfo providerInfo, IntentFilter filter) {
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = providerInfo;
        info.filter = filter;
        info.resolvePackageName = providerInfo.packageName;
        // Read the filter's internal fields using reflection.
        if (filter != null) {
            info.isDefault = (boolean) IntentInfoRef.hasDefault.get(filter);
            info.labelRes = (int) IntentInfoRef.labelRes.get(filter);
            info.icon = (int) IntentInfoRef.icon.get(filter);
            info.nonLocalizedLabel = (CharSequence) IntentInfoRef.nonLocalizedLabel.get(filter);
            info.priority = filter.getPriority();
        }
        info.specificIndex = 1;
        info.preferredOrder = 0;
        return info;
    }

    /**
     * Create ResolveInfo from ServiceInfo.
     *
     * @param serviceInfo Service info
     * @param filter Intent filter
     * @return ResolveInfo instance
     */
    public static ResolveInfo createServiceResolveInfo(ServiceInfo serviceInfo, IntentFilter filter) {
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = serviceInfo;
        info.filter = filter;
        info.resolvePackageName = serviceInfo.packageName;
        // Read the filter's internal fields using reflection.
        if (filter != null) {
            info.isDefault = (boolean) IntentInfoRef.hasDefault.get(filter);
            info.labelRes = (int) IntentInfoRef.labelRes.get(filter);
            info.icon = (int) IntentInfoRef.icon.get(filter);
            info.nonLocalizedLabel = (CharSequence) IntentInfoRef.nonLocalizedLabel.get(filter);
            info.priority = filter.getPriority();
        }
        info.specificIndex = 1;
        info.preferredOrder = 0;
        return info;
    }

    /**
     * Get first element of the input list.
     *
     * @param list List of ResolveInfo
     * @return First element
     */
    public static ResolveInfo getFirst(List list) {
        // This throws on an empty list. The query methods can return null, so callers check the
        // result before calling this.
        return (ResolveInfo) list.get(0);
    }

    /**
     * Query the application that can resolve the given activity component/intent
     *
     * @param context Application context
     * @param plugins Map of all plugin packages
     * @param intent Intent
     * @param flags Flags
     * @return List of ResolveInfo can match the intent
     */
    public static final List queryActivities(Context context, Map plugins, Intent intent, int flags) {
        // The result is null when intent or context is null, when the targeted package is not in
        // the map or has no vipInfo, or when a scan of all plugins finds nothing. An explicit
        // component that is missing from a known package yields an empty list, and so does a
        // package-scoped query with no match.
        List<ResolveInfo> result = null;
        if (intent != null && context != null) {
            result = new ArrayList<>();
            ComponentName comp = intent.getComponent();
            // The selector is consulted only when there is no explicit component, and
            // Intent.getSelector needs API 15. After the swap, package, action and type all come
            // from the selector intent.
            if (null == comp && AndroidVersion.sdkInt >= 15 && intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
            // An explicit component checks only its own package and gives at most one entry.
            // Sorting that entry changes nothing.
            if (null != comp && comp.getPackageName() != null) {
                AppInfo pkgInfo = (AppInfo) plugins.get(comp.getPackageName());
                PluginPackageInfo pgInfo = null;
                if (pkgInfo != null) {
                    pgInfo = pkgInfo.vipInfo;
                }
                if (pgInfo != null) {
                    ActivityInfo ai = pgInfo.a(comp, flags);
                    if (ai != null) {
                        result.add(createActivityResolveInfo(ai, null));
                    }
                    Collections.sort(result, COMPARATOR);
                } else {
                    result = null;
                }
            } else {
                // A package name limits the search to that one plugin. An unknown package gives
                // null, not a search of all plugins.
                String pkg = intent.getPackage();
                if (null != pkg) {
                    AppInfo pkgInfo = (AppInfo) plugins.get(pkg);
                    PluginPackageInfo pgInfo = null;
                    if (pkgInfo != null) {
                        pgInfo = pkgInfo.vipInfo;
                    }
                    if (pgInfo != null) {
                        collectActivities(context, pgInfo, intent, flags, result);
                    } else {
                        result = null;
                    }
                } else {
                    // With neither component nor package, every plugin is searched. Entries whose
                    // vipInfo is null are skipped.
                    Collection vps = plugins.values();
                    Iterator it = vps.iterator();
                    AppInfo pkgInfo;
                    PluginPackageInfo pgInfo;
                    while (it.hasNext()) {
                        pkgInfo = (AppInfo) it.next();
                        pgInfo = pkgInfo.vipInfo;
                        if (pgInfo != null) {
                            collectActivities(context, pgInfo, intent, flags, result);
                        }
                    }
                    // Only this all-plugins branch turns an empty list into null.
                    if (result.size() <= 0) {
                        result = null;
                    }
                }
                if (result != null) {
                    Collections.sort(result, COMPARATOR);
                }
            }
        }
        return result;
    }

    /**
     * Add all matched activities from specific plugin package into the given result list.
     *
     * @param context Application context
     * @param plugin Plugin package instance
     * @param intent Intent
     * @param flags Flags
     * @param result Non-null ResolveInfo list
     */
    private static void collectActivities(Context context, PluginPackageInfo plugin,
                                          Intent intent, int flags, List result)
    {
        ContentResolver resolver = context.getContentResolver();
        // The resolver lets content: data report its MIME type, and that type takes part in filter
        // matching.
        String resolvedType = intent.resolveType(resolver);
        List resolveList;
        // Intents that carry only a package, with no action and no data, are matched against that
        // package's parsed activity list. Any action or data sends the query through the general
        // matcher. In the all-plugins scan the package is null, so the scan always uses the
        // general matcher.
        if (intent.getPackage() != null && intent.getAction() == null && intent.getData() == null) {
            resolveList = plugin.activityResolver.queryIntentForPackage(intent, resolvedType, flags, plugin.f().a());
        } else {
            resolveList = plugin.activityResolver.queryIntent(intent, resolvedType, flags);
        }
        if (resolveList != null && resolveList.size() > 0) {
            result.addAll(resolveList);
        }
    }

    /**
     * Query the application that can resolve the given service component/intent
     *
     * @param context Application context
     * @param plugins Map of all plugin packages
     * @param intent Intent
     * @param flags Flags
     * @return List of ResolveInfo can match the intent
     */
    public static final List queryServices(Context context, Map plugins, Intent intent, int flags) {
        // This follows the same null and empty rules as queryActivities, but matches against
        // plugin services.
        List<ResolveInfo> result = null;
        if (intent != null && context != null) {
            result = new ArrayList<>();
            ComponentName comp = intent.getComponent();
            // The selector is used only without an explicit component, on API 15 and above.
            if (null == comp && AndroidVersion.sdkInt >= 15 && intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
            // An explicit component gives at most one service entry, with a null filter.
            if (null != comp && comp.getPackageName() != null) {
                AppInfo pkgInfo = (AppInfo) plugins.get(comp.getPackageName());
                PluginPackageInfo pgInfo = null;
                if (pkgInfo != null) {
                    pgInfo = pkgInfo.vipInfo;
                }
                if (pgInfo != null) {
                    ServiceInfo si = pgInfo.b(comp, flags);
                    if (si != null) {
                        result.add(createServiceResolveInfo(si, null));
                    }
                    Collections.sort(result, COMPARATOR);
                } else {
                    result = null;
                }
            } else {
                String pkg = intent.getPackage();
                if (null != pkg) {
                    AppInfo pkgInfo = (AppInfo) plugins.get(pkg);
                    PluginPackageInfo pgInfo = null;
                    if (pkgInfo != null) {
                        pgInfo = pkgInfo.vipInfo;
                    }
                    if (pgInfo != null) {
                        collectServices(context, pgInfo, intent, flags, result);
                    } else {
                        result = null;
                    }
                } else {
                    // Plugins whose vipInfo is null are skipped, and an empty outcome becomes
                    // null.
                    Collection vps = plugins.values();
                    Iterator it = vps.iterator();
                    AppInfo pkgInfo;
                    PluginPackageInfo pgInfo;
                    while (it.hasNext()) {
                        pkgInfo = (AppInfo) it.next();
                        pgInfo = pkgInfo.vipInfo;
                        if (pgInfo != null) {
                            collectServices(context, pgInfo, intent, flags, result);
                        }
                    }
                    if (result.size() <= 0) {
                        result = null;
                    }
                }
                if (result != null) {
                    Collections.sort(result, COMPARATOR);
                }
            }
        }
        return result;
    }

    /**
     * Add all matched services from specific plugin package into the given result list.
     *
     * @param context Application context
     * @param plugin Plugin package instance
     * @param intent Intent
     * @param flags Flags
     * @param result Non-null ResolveInfo list
     */
    private static void collectServices(Context context, PluginPackageInfo plugin,
                                        Intent intent, int flags, List result)
    {
        ContentResolver resolver = context.getContentResolver();
        String resolvedType = intent.resolveType(resolver);
        // Services have no package-only path, so every query goes through the general matcher.
        List resolveList = plugin.serviceResolver.queryIntent(intent, resolvedType, flags);
        if (resolveList != null && resolveList.size() > 0) {
            result.addAll(resolveList);
        }
    }

    /**
     * Query the application that can resolve the given provider component/intent
     *
     * @param context Application context
     * @param plugins Map of all plugin packages
     * @param intent Intent
     * @param flags Flags
     * @return List of ResolveInfo can match the intent
     */
    public static final List queryProviders(Context context, Map plugins, Intent intent, int flags) {
        // This follows the same null and empty rules as queryActivities, but matches against
        // plugin providers.
        List<ResolveInfo> result = null;
        if (intent != null && context != null) {
            result = new ArrayList<>();
            ComponentName comp = intent.getComponent();
            // The selector is used only without an explicit component, on API 15 and above.
            if (null == comp && AndroidVersion.sdkInt >= 15 && intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
            if (null != comp && comp.getPackageName() != null) {
                AppInfo pkgInfo = (AppInfo) plugins.get(comp.getPackageName());
                PluginPackageInfo pgInfo = null;
                if (pkgInfo != null) {
                    pgInfo = pkgInfo.vipInfo;
                }
                if (pgInfo != null) {
                    ProviderInfo pi = pgInfo.d(comp, flags);
                    if (pi != null) {
                        // The entry is built through the API 19 provider factory.
                        result.add(createProviderResolveInfo(pi, null));
                    }
                    Collections.sort(result, COMPARATOR);
                } else {
                    result = null;
                }
            } else {
                String pkg = intent.getPackage();
                if (null != pkg) {
                    AppInfo pkgInfo = (AppInfo) plugins.get(pkg);
                    PluginPackageInfo pgInfo = null;
                    if (pkgInfo != null) {
                        pgInfo = pkgInfo.vipInfo;
                    }
                    if (pgInfo != null) {
                        collectProviders(context, pgInfo, intent, flags, result);
                    } else {
                        result = null;
                    }
                } else {
                    // Plugins whose vipInfo is null are skipped, and an empty outcome becomes
                    // null.
                    Collection vps = plugins.values();
                    Iterator it = vps.iterator();
                    AppInfo pkgInfo;
                    PluginPackageInfo pgInfo;
                    while (it.hasNext()) {
                        pkgInfo = (AppInfo) it.next();
                        pgInfo = pkgInfo.vipInfo;
                        if (pgInfo != null) {
                            collectProviders(context, pgInfo, intent, flags, result);
                        }
                    }
                    if (result.size() <= 0) {
                        result = null;
                    }
                }
                if (result != null) {
                    Collections.sort(result, COMPARATOR);
                }
            }
        }
        return result;
    }

    /**
     * Add all matched providers from specific plugin package into the given result list.
     *
     * @param context Application context
     * @param plugin Plugin package instance
     * @param intent Intent
     * @param flags Flags
     * @param result Non-null ResolveInfo list
     */
    private static void collectProviders(Context context, PluginPackageInfo plugin,
                                         Intent intent, int flags, List result)
    {
        ContentResolver resolver = context.getContentResolver();
        String resolvedType = intent.resolveType(resolver);
        List resolveList = plugin.providerResolver.queryIntent(intent, resolvedType, flags);
        if (resolveList != null && resolveList.size() > 0) {
            result.addAll(resolveList);
        }
    }

    /**
     * Query the application that can resolve the given receiver component/intent
     *
     * @param context Application context
     * @param plugins Map of all plugin packages
     * @param intent Intent
     * @param flags Flags
     * @return List of ResolveInfo can match the intent
     */
    public static final List queryReceivers(Context context, Map plugins, Intent intent, int flags) {
        // This follows the same null and empty rules as queryActivities, but matches against
        // plugin receivers.
        List<ResolveInfo> result = null;
        if (intent != null && context != null) {
            result = new ArrayList<>();
            ComponentName comp = intent.getComponent();
            // The selector is used only without an explicit component, on API 15 and above.
            if (null == comp && AndroidVersion.sdkInt >= 15 && intent.getSelector() != null) {
                intent = intent.getSelector();
                comp = intent.getComponent();
            }
            if (null != comp && comp.getPackageName() != null) {
                AppInfo pkgInfo = (AppInfo) plugins.get(comp.getPackageName());
                PluginPackageInfo pgInfo = null;
                if (pkgInfo != null) {
                    pgInfo = pkgInfo.vipInfo;
                }
                if (pgInfo != null) {
                    // Receivers are described by ActivityInfo, so the activity factory fills
                    // activityInfo for them.
                    ActivityInfo ai = pgInfo.c(comp, flags);
                    if (ai != null) {
                        result.add(createActivityResolveInfo(ai, null));
                    }
                    Collections.sort(result, COMPARATOR);
                } else {
                    result = null;
                }
            } else {
                String pkg = intent.getPackage();
                if (null != pkg) {
                    AppInfo pkgInfo = (AppInfo) plugins.get(pkg);
                    PluginPackageInfo pgInfo = null;
                    if (pkgInfo != null) {
                        pgInfo = pkgInfo.vipInfo;
                    }
                    if (pgInfo != null) {
                        collectReceivers(context, pgInfo, intent, flags, result);
                    } else {
                        result = null;
                    }
                } else {
                    // Plugins whose vipInfo is null are skipped, and an empty outcome becomes
                    // null.
                    Collection vps = plugins.values();
                    Iterator it = vps.iterator();
                    AppInfo pkgInfo;
                    PluginPackageInfo pgInfo;
                    while (it.hasNext()) {
                        pkgInfo = (AppInfo) it.next();
                        pgInfo = pkgInfo.vipInfo;
                        if (pgInfo != null) {
                            collectReceivers(context, pgInfo, intent, flags, result);
                        }
                    }
                    if (result.size() <= 0) {
                        result = null;
                    }
                }
                if (result != null) {
                    Collections.sort(result, COMPARATOR);
                }
            }
        }
        return result;
    }

    /**
     * Add all matched receivers from specific plugin package into the given result list.
     *
     * @param context Application context
     * @param plugin Plugin package instance
     * @param intent Intent
     * @param flags Flags
     * @param result Non-null ResolveInfo list
     */
    private static void collectReceivers(Context context, PluginPackageInfo plugin,
                                         Intent intent, int flags, List result)
    {
        ContentResolver resolver = context.getContentResolver();
        String resolvedType = intent.resolveType(resolver);

        // Receivers are matched through the general matcher even when only a package is set.
        List resolveList = plugin.receiverResolverField.queryIntent(intent, resolvedType, flags);
        if (resolveList != null && resolveList.size() > 0) {
            result.addAll(resolveList);
        }
    }
}
