package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.galtenor.kxqp.platform.packagecache.PluginInstallSpec;
import com.galtenor.kxqp.platform.parcel.AppInfo;
import com.galtenor.kxqp.platform.parcel.AppInfoHolder;
import com.galtenor.kxqp.platform.plugin.pkg.PluginPackageInfo;
import com.galtenor.kxqp.platform.plugin.pkg.ResolveHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses target/test-data/plugin.apk into a PluginPackageInfo and resolves intents against it with
 * ResolveHelper. The expected class names, filter priority and authority all come from that APK's
 * manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private static final String PLUGIN = "com.example.plugin";
    private Application app;
    private PluginInstallSpec spec;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The relative path resolves against the working directory, so the tests must run from the
        // project root. arm64-v8a is the only ABI offered.
        spec = new PluginInstallSpec(new File("target/test-data/plugin.apk").getAbsolutePath(),
                false, false, false, false, new String[]{"arm64-v8a"});
    }

    /**
     * dataDirMask is the only argument that varies here; bit 1 is the one these tests use.
     */
    private PluginPackageInfo parse(int dataDirMask) throws Exception {
        return new PluginPackageInfo(app, 0, spec, null, dataDirMask, null, null, 0, 0);
    }

    /**
     * ResolveHelper takes a raw map from package name to AppInfo, with the parsed package held in
     * vipInfo.
     */
    private static Map plugins(PluginPackageInfo plugin) {
        AppInfo info = new AppInfo();
        info.packageName = PLUGIN;
        info.vipInfo = plugin;
        Map plugins = new HashMap();
        plugins.put(PLUGIN, info);
        return plugins;
    }

    private static List<String> names(List result) {
        List<String> names = new java.util.ArrayList<>();
        for (Object o : result) {
            ResolveInfo r = (ResolveInfo) o;
            // Receivers come back with activityInfo set, as on Android, so only services and
            // providers reach the other branches. A ResolveInfo with none of the three set throws
            // here.
            names.add(r.activityInfo != null ? r.activityInfo.name : r.serviceInfo != null ? r.serviceInfo.name : r.providerInfo.name);
        }
        return names;
    }

    @Test
    public void aPluginApkBecomesThePackageModel() throws Exception {
        PluginPackageInfo plugin = parse(1);
        ActivityInfo high = plugin.a(new ComponentName(PLUGIN, PLUGIN + ".HighActivity"), 0);
        assertEquals(PLUGIN, high.packageName);
        assertEquals(PLUGIN, high.processName);
        assertNotNull(plugin.b(new ComponentName(PLUGIN, PLUGIN + ".SyncService"), 0));
        assertNotNull(plugin.c(new ComponentName(PLUGIN, PLUGIN + ".PingReceiver"), 0));
        assertEquals("com.example.plugin.data", plugin.d(new ComponentName(PLUGIN, PLUGIN + ".DataProvider"), 0).authority);
        // Bit 1 derives the data dir from the host's, with the host package swapped for the plugin's.
        assertEquals(app.getApplicationInfo().dataDir.replace(app.getPackageName(), PLUGIN),
                ReflectionHelpers.getField(plugin, "dataDir"));

        // The copy for another user shares the filters and resolves the same components, with
        // its own infos and data dirs.
        AppInfoHolder override = new AppInfoHolder("com.example.clone", null, 10234, 34);
        // The copy is built from the parsed plugin for user 10 and takes its uid from the override
        // holder, not from the user: 10234 below.
        PluginPackageInfo copy = new PluginPackageInfo(10, spec, plugin, 1, null, override, 0, 0);
        assertEquals(10234, (int) ReflectionHelpers.getField(copy, "uid"));
        // The expected path takes the original copy's data dir and swaps the first occurrence of
        // the host package for the override's package. replaceFirst reads the package as a regex,
        // so each dot matches any character.
        assertEquals(app.getApplicationInfo().dataDir.replace(app.getPackageName(), PLUGIN).replaceFirst(app.getPackageName(), "com.example.clone"),
                ReflectionHelpers.getField(copy, "dataDir"));
        ActivityInfo copied = copy.a(new ComponentName(PLUGIN, PLUGIN + ".HighActivity"), 0);
        // Same name but a different object, so changes to the copy's infos cannot reach the
        // original's.
        assertTrue(copied != high);
        assertEquals(high.name, copied.name);
        List result = ResolveHelper.queryActivities(app, plugins(copy), new Intent("com.example.SHOW"), 0);
        assertEquals(List.of(PLUGIN + ".HighActivity", PLUGIN + ".LowActivity"), names(result));
    }

    @Test
    public void intentsResolveAmongPlugins() throws Exception {
        Map plugins = plugins(parse(1));

        // Matches come sorted by filter priority.
        List result = ResolveHelper.queryActivities(app, plugins, new Intent("com.example.SHOW"), PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(List.of(PLUGIN + ".HighActivity", PLUGIN + ".LowActivity"), names(result));
        // The priority is the one declared on the matching filter, not a rank given by the helper.
        assertEquals(10, ((ResolveInfo) result.get(0)).priority);

        // An explicit component yields only that component, with no action to match.
        Intent explicit = new Intent().setComponent(new ComponentName(PLUGIN, PLUGIN + ".LowActivity"));
        assertEquals(List.of(PLUGIN + ".LowActivity"), names(ResolveHelper.queryActivities(app, plugins, explicit, 0)));

        // Every category on the intent must appear in the filter, so FEATURED leaves only the
        // activity that declares it.
        Intent scoped = new Intent("com.example.SHOW").setPackage(PLUGIN).addCategory("com.example.FEATURED");
        assertEquals(List.of(PLUGIN + ".HighActivity"), names(ResolveHelper.queryActivities(app, plugins, scoped, 0)));

        // A package alone is matched against that package's parsed activities.
        assertEquals(List.of(PLUGIN + ".HighActivity", PLUGIN + ".LowActivity"),
                names(ResolveHelper.queryActivities(app, plugins, new Intent().setPackage(PLUGIN), 0)));

        // Each query sees only its own component kind, so the actions do not cross between
        // services, providers and receivers.
        assertEquals(List.of(PLUGIN + ".SyncService"), names(ResolveHelper.queryServices(app, plugins, new Intent("com.example.SYNC"), 0)));
        assertEquals(List.of(PLUGIN + ".DataProvider"), names(ResolveHelper.queryProviders(app, plugins, new Intent("com.example.PROVIDE"), 0)));
        assertEquals(List.of(PLUGIN + ".PingReceiver"), names(ResolveHelper.queryReceivers(app, plugins, new Intent("com.example.PING"), 0)));
    }

    @Test
    public void unmatchedQueriesGiveTheDocumentedNullOrEmptyResult() throws Exception {
        Map plugins = plugins(parse(1));
        // A scan of all plugins that finds nothing gives null.
        assertNull(ResolveHelper.queryActivities(app, plugins, new Intent("com.example.SHOW").addCategory("com.example.NONE"), 0));
        assertNull(ResolveHelper.queryActivities(app, plugins,
                new Intent(Intent.ACTION_VIEW).setType("text/plain"), 0));
        // Within a known package, or for an unknown component of it, the result is an empty list.
        assertTrue(ResolveHelper.queryActivities(app, plugins,
                new Intent("com.example.SHOW").setPackage(PLUGIN).addCategory("com.example.NONE"), 0).isEmpty());
        assertTrue(ResolveHelper.queryActivities(app, plugins,
                new Intent().setComponent(new ComponentName(PLUGIN, PLUGIN + ".Missing")), 0).isEmpty());
        // An unknown package gives null.
        assertNull(ResolveHelper.queryActivities(app, plugins, new Intent("com.example.SHOW").setPackage("com.other"), 0));
        // The type takes part in matching.
        assertEquals(List.of(PLUGIN + ".LowActivity"), names(ResolveHelper.queryActivities(app, plugins,
                new Intent(Intent.ACTION_VIEW).setType("image/png"), 0)));
    }
}
