/*
 * Stand-in for the native core (libkxqpplatform.so): PluginPackageInfo's component lookups, its
 * reader getter, its filter registrar and its ABI choice are native there. Here a lookup returns
 * the entry of the info map that the constructors fill, the registrar adds each filter of the map
 * to the resolver it is handed, and the ABI choice keeps the ABI it is handed as the primary one.
 */
package stubs.platform;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.util.Pair;

import com.galtenor.kxqp.platform.intent.IntentResolver;
import com.galtenor.kxqp.platform.plugin.pkg.PackageManagerBase;
import com.galtenor.kxqp.platform.plugin.pkg.PluginPackageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

@Implements(value = PluginPackageInfo.class, isInAndroidSdk = false)
public class ShadowPluginPackageInfo {
    @RealObject
    private PluginPackageInfo info;

    private Object lookup(String map, ComponentName component) {
        Map infos = ReflectionHelpers.getField(info, map);
        synchronized (infos) {
            return infos.get(component);
        }
    }

    @Implementation
    public ActivityInfo a(ComponentName component, int flags) {
        return (ActivityInfo) lookup("activityInfos", component);
    }

    @Implementation
    public ServiceInfo b(ComponentName component, int flags) {
        return (ServiceInfo) lookup("serviceInfos", component);
    }

    @Implementation
    public ActivityInfo c(ComponentName component, int flags) {
        return (ActivityInfo) lookup("receiverInfos", component);
    }

    @Implementation
    public ProviderInfo d(ComponentName component, int flags) {
        return (ProviderInfo) lookup("providerInfos", component);
    }

    @Implementation
    public PackageManagerBase f() {
        return ReflectionHelpers.getField(info, "packageReader");
    }

    @Implementation
    protected static void a(Map filters, IntentResolver resolver) {
        synchronized (filters) {
            for (Object list : filters.values()) {
                for (Object filter : (List) list) {
                    resolver.addFilter((IntentFilter) filter);
                }
            }
        }
    }

    @Implementation
    protected static Pair a(String cpuAbi, ApplicationInfo sourceInfo, boolean useDefaultAbis, String[] abiList) {
        return new Pair(cpuAbi, null);
    }
}
