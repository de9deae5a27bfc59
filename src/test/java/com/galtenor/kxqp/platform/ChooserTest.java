package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    private static final String SHARE = "com.example.SHARE";
    private static final String SUFFIX = "(MultiAccount App)";
    private Application app;
    private ResolverHost host;

    /**
     * exported marks it as usable by other packages, and nonLocalizedLabel gives its label text
     * without resources.
     */
    private static ActivityInfo activity(String pkg, String name, String label) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = name;
        info.exported = true;
        info.nonLocalizedLabel = label;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        return info;
    }

    private void install(ActivityInfo info) {
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        IntentFilter filter = new IntentFilter(SHARE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The default category lets the filter match an implicit SHARE intent the way activity
        // starts resolve it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(info.packageName, info.name), filter);
    }

    private static ResolveInfo match(String pkg, String name, String label, int priority) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activity(pkg, name, label);
        info.nonLocalizedLabel = label;
        info.priority = priority;
        return info;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = new ResolverHost(app);
        // Installed so that an exported activity of another package exists; it appears as +Gamma.
        install(activity("com.gamma", "com.gamma.Share", "Gamma"));
    }

    private static List<String> labels(ResolverListAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            DisplayTarget target = (DisplayTarget) adapter.getItem(i);
            // "+" marks external targets, so one list asserts both the order and the kind of every
            // entry.
            labels.add((target.external ? "+" : "") + target.displayLabel);
        }
        return labels;
    }

    private Intent[] initialIntents() {
        // The LabeledIntent label, Picked, replaces the activity's own label, Gamma, in its entry.
        LabeledIntent labeled = new LabeledIntent(new Intent(SHARE).setComponent(new ComponentName("com.gamma", "com.gamma.Share")),
                "com.gamma", "Picked", 0);
        // Nothing installs this component, so the intent resolves to nothing and adds no entry.
        Intent unresolved = new Intent(SHARE).setComponent(new ComponentName("com.none", "com.none.Nothing"));
        return new Intent[]{labeled, unresolved};
    }

    @Test
    public void theChooserListIsBuiltInItsOrder() {
        // Beta is first in the input but Alpha is first in the result, so entries are reordered by
        // label. Beta low has a lower priority than the rest and is dropped.
        List matches = new ArrayList(Arrays.asList(
                match("com.beta", "com.beta.B", "Beta", 5),
                match("com.alpha", "com.alpha.A2", "Alpha", 5),
                match("com.alpha", "com.alpha.A1", "Alpha", 5),
                match("com.beta", "com.beta.Low", "Beta low", 1)));
        ResolverListAdapter adapter = new ResolverListAdapter(host, app, new Intent(SHARE), initialIntents(), matches);

        // The resolving initial intent first with its own label, then the matches of the first
        // priority grouped by label, all suffixed; then the exported activities of other packages.
        assertEquals(Arrays.asList("Picked" + SUFFIX, "Alpha" + SUFFIX, "Alpha" + SUFFIX, "Beta" + SUFFIX,
                "+Picked", "+Gamma"), labels(adapter));
        // The adapter removes the priority-1 match from the caller's list itself, so four entries
        // become three.
        assertEquals(3, matches.size());
    }

    @Test
    public void anEmptyMatchListStillGivesInitialAndExportedEntries() {
        // With no matches, only the resolving initial intent and the exported entries remain.
        ResolverListAdapter adapter = new ResolverListAdapter(host, app, new Intent(SHARE), initialIntents(), new ArrayList());
        assertEquals(Arrays.asList("Picked" + SUFFIX, "+Picked", "+Gamma"), labels(adapter));
    }
}
