package com.galtenor.kxqp.platform.plugin.pkg;

import android.content.pm.ResolveInfo;

import java.util.Comparator;

/**
 * Orders resolve results as the framework does: higher priority first, then higher preferred
 * order, then default entries before the others.
 */
public class ResolveInfoComparator implements Comparator<ResolveInfo> {
    @Override
    public int compare(ResolveInfo r1, ResolveInfo r2) {
        // Negative puts r1 first, so an ascending sort yields descending priority: 10 comes before
        // 0.
        if (r1.priority != r2.priority) {
            return r1.priority > r2.priority ? -1 : 1;
        }
        if (r1.preferredOrder != r2.preferredOrder) {
            return r1.preferredOrder > r2.preferredOrder ? -1 : 1;
        }
        if (r1.isDefault != r2.isDefault) {
            return r1.isDefault ? -1 : 1;
        }
        // Equal on all three keys returns 0, so a stable sort keeps such entries in input order.
        return 0;
    }
}
