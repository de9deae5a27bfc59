package com.galtenor.kxqp.platform;

import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * One entry of the chooser list: the resolved activity, the label shown for it and the intent
 * that produced it, if any. external marks entries from other packages' exported activities.
 */
final class DisplayTarget {
    final ResolverHost host;
    final boolean external;
    final ResolveInfo resolveInfo;
    /**
     * The only field that is not final, so the shown label can be replaced after the entry is
     * built.
     */
    CharSequence displayLabel;
    final CharSequence extendedInfo;
    final Intent origIntent;

    DisplayTarget(ResolverHost host, boolean external, ResolveInfo resolveInfo, CharSequence displayLabel,
            CharSequence extendedInfo, Intent origIntent) {
        this.host = host;
        this.external = external;
        this.resolveInfo = resolveInfo;
        this.displayLabel = displayLabel;
        this.extendedInfo = extendedInfo;
        this.origIntent = origIntent;
    }
}
