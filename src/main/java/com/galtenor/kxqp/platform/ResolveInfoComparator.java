package com.galtenor.kxqp.platform;

import android.content.Context;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders resolve results by label, as a person reads them; an entry without a label is ordered by
 * its package name.
 */
final class ResolveInfoComparator implements Comparator<ResolveInfo> {
    private final ResolverHost host;
    private final Context context;
    private final ResolverHost.LabelProvider labelProvider;
    /**
     * Collator.getInstance() takes the default locale at construction; a later locale change does
     * not reach this comparator.
     */
    private final Collator collator = Collator.getInstance();

    ResolveInfoComparator(ResolverHost host, Context context, ResolverHost.LabelProvider labelProvider) {
        this.host = host;
        this.context = context;
        this.labelProvider = labelProvider;
    }

    @Override
    public int compare(ResolveInfo a, ResolveInfo b) {
        return collator.compare(label(a), label(b));
    }

    private String label(ResolveInfo info) {
        CharSequence label = labelProvider.getLabel(context, info);
        // A null label falls back to the package name, so two unlabeled entries of one package
        // compare equal.
        return label == null ? info.activityInfo.packageName : label.toString();
    }
}
