/*
 * Builds the rows of an activity chooser from an intent and optional initial intents. First come
 * entries resolved through the host's package manager: the initial intents, then the matching
 * activities cut down to the leading group with the same priority and default flag, sorted and
 * handed to the native a in runs that share a label. The app's own name is then appended to the
 * label of each of those entries. After that come entries resolved through the real
 * PackageManager, limited to exported, permitted activities from other packages. Drawing, counts
 * and per-row lookups are native methods.
 */
package com.galtenor.kxqp.platform;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galtenor.kxqp.platform.multiaccount.MultiAccountHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ResolverListAdapter extends BaseAdapter {
    private final Intent intent;
    private final LayoutInflater inflater;
    private final Context context;
    final ResolverHost host;
    private List items;

    public ResolverListAdapter(ResolverHost host,
                               Context context,
                               Intent intent,
                               Intent[] initialIntents,
                               List rList) {
        super();

        this.host = host;
        this.context = context;
        // The adapter keeps its own copy of the intent.
        this.intent = new Intent(intent);
        this.inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList();

        // When rList is passed in, that same list is trimmed and sorted below, so the caller's
        // list changes too.
        List list = rList;
        if (list == null) {
            list = host.packageManager.queryIntentActivities(host.context, intent,
                    null, PackageManager.MATCH_DEFAULT_ONLY);
        }

        if (initialIntents != null) {
            for (int i = 0; i < initialIntents.length; i++) {
                Intent initialIntent = initialIntents[i];
                if (initialIntent == null) {
                    continue;
                }

                ActivityInfo ai = host.packageManager.resolveActivityInfo(host.context, initialIntent);
                if (ai == null) {
                    continue;
                }

                ResolveInfo ri = new ResolveInfo();
                ri.activityInfo = ai;
                if (initialIntent instanceof LabeledIntent) {
                    LabeledIntent li = (LabeledIntent) initialIntent;
                    ri.resolvePackageName = li.getSourcePackage();
                    ri.labelRes = li.getLabelResource();
                    ri.nonLocalizedLabel = li.getNonLocalizedLabel();
                    ri.icon = li.getIconResource();
                }

                // Entries built from the host's package manager are marked false here; the entries
                // from the real PackageManager below are marked true.
                this.items.add(new DisplayTarget(host, false, ri,
                        host.labelProvider.getLabel(host.context, ri), null, initialIntent));
            }
        }

        if (list != null) {
            int N = list.size();
            if (N > 0) {
                // Only display the first matches that are either of equal
                // priority or have asked to be default options.
                ResolveInfo r0 = (ResolveInfo) list.get(0);
                // At the first entry whose priority or isDefault differs from entry 0, everything
                // from there to the end is removed. For priorities [5,5,3,5], entries 2 and 3 are
                // dropped, N becomes 2 and the loop ends.
                for (int i = 1; i < N; i++) {
                    ResolveInfo ri = (ResolveInfo) list.get(i);
                    if (r0.priority != ri.priority ||
                            r0.isDefault != ri.isDefault) {
                        while (i < N) {
                            list.remove(i);
                            N--;
                        }
                    }
                }

                // Sorting only matters when two or more entries are left.
                if (N > 1) {
                    ResolveInfoComparator rComparator =
                            new ResolveInfoComparator(host, host.context, host.labelProvider);
                    Collections.sort(list, rComparator);
                }

                // Hand each run of entries sharing a label to a(...) as one group.
                ResolveInfo ri0 = (ResolveInfo) list.get(0);
                int start = 0;
                CharSequence r0Label = host.labelProvider.getLabel(host.context, ri0);
                // A null label falls back to the package name. For sorted labels [A, A, B], a is
                // called for indices 0 to 1 with label A inside the loop, and for index 2 with
                // label B by the call after it.
                for (int i = 1; i < N; i++) {
                    if (r0Label == null) {
                        r0Label = ri0.activityInfo.packageName;
                    }
                    ResolveInfo ri = (ResolveInfo) list.get(i);
                    CharSequence riLabel = host.labelProvider.getLabel(host.context, ri);
                    if (riLabel == null) {
                        riLabel = ri.activityInfo.packageName;
                    }
                    if (riLabel.equals(r0Label)) {
                        continue;
                    }
                    a(list, start, i - 1, ri0, r0Label);
                    ri0 = ri;
                    r0Label = riLabel;
                    start = i;
                }
                a(list, start, N - 1, ri0, r0Label);
            }
        }

        // At this point items holds only the host-side entries, so only those labels get the app
        // name appended, with no separator. If the app name cannot be found, the fixed fallback
        // text is used.
        if (this.items != null && this.items.size() > 0) {
            String cname = MultiAccountHelper.getAppName(this.context);
            if (cname == null) {
                cname = "(MultiAccount App)";
            }
            for (Iterator it = this.items.iterator(); it.hasNext(); ) {
                DisplayTarget target = (DisplayTarget) it.next();
                target.displayLabel = target.displayLabel + cname;
            }
        }

        List alliList = new ArrayList();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> queried;
        // The real PackageManager is not queried when the host list is not empty and the intent
        // names an explicit component.
        if (list != null
                && list.size() != 0
                && intent.getComponent() != null) {
            queried = null;
        } else {
            queried = pm.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
        }

        if (initialIntents != null) {
            ActivityInfo ai;
            for (int i = 0; i < initialIntents.length; i++) {
                final Intent ii = initialIntents[i];
                if (ii == null) {
                    continue;
                }
                // An initial intent is kept only if its activity is exported, needs no permission
                // or one this process holds, and belongs to another package.
                ai = ii.resolveActivityInfo(pm, 0);
                if (ai != null && ai.exported
                        && (TextUtils.isEmpty(ai.permission)
                        || this.context.checkPermission(ai.permission,
                        android.os.Process.myPid(), android.os.Process.myUid())
                        == PackageManager.PERMISSION_GRANTED)
                        && !TextUtils.equals(ai.packageName, this.context.getPackageName())) {
                    ResolveInfo ri = new ResolveInfo();
                    ri.activityInfo = ai;
                    if (ii instanceof LabeledIntent) {
                        LabeledIntent li = (LabeledIntent) ii;
                        ri.resolvePackageName = li.getSourcePackage();
                        ri.labelRes = li.getLabelResource();
                        ri.nonLocalizedLabel = li.getNonLocalizedLabel();
                        ri.icon = li.getIconResource();
                    }
                    alliList.add(new DisplayTarget(host, true, ri,
                            ri.loadLabel(pm), null, ii));
                }
            }
        }

        if (queried != null && queried.size() > 0) {
            for (ResolveInfo ri : queried) {
                if (ri.activityInfo.exported
                        && (TextUtils.isEmpty(ri.activityInfo.permission)
                        || this.context.checkPermission(ri.activityInfo.permission,
                        android.os.Process.myPid(), android.os.Process.myUid())
                        == PackageManager.PERMISSION_GRANTED)) {
                    final String packageName = ri.activityInfo.packageName;
                    // Skips any package whose name contains this app's package name. For "com.x",
                    // that also excludes "com.x.helper".
                    if (packageName != null && packageName.contains(context.getPackageName())) {
                        continue;
                    }
                    alliList.add(new DisplayTarget(host, true, ri,
                            ri.loadLabel(pm), null, null));
                }
            }
        }
        // These entries are appended after the host-side ones, so host entries always take the
        // lowest positions.
        if (!alliList.isEmpty()) {
            this.items.addAll(alliList);
        }
    }

    private final native void a(View view, DisplayTarget info);

    public final native boolean a(int pos);

    public final native ResolveInfo b(int pos);

    public final native Intent c(int pos);

    /**
     * Receives an inclusive index range, from start to i, of list entries that share r0Label,
     * together with the first entry of that range.
     */
    private native void a(final List list, int start, int i, ResolveInfo r0, final CharSequence r0Label);

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);
}
