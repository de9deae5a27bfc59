package com.galtenor.kxqp.platform.intent;

import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import java.util.Comparator;

/**
 * Orders IntentResolver results by descending priority; a result is an IntentFilter or a
 * ResolveInfo.
 */
class PriorityComparator implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        // Arguments swapped so higher priority sorts first: priorities 10 and 0 give -1, putting
        // 10 ahead.
        return Integer.compare(priority(b), priority(a));
    }

    private static int priority(Object result) {
        // Anything not a ResolveInfo is cast to IntentFilter, so another type throws
        // ClassCastException.
        return result instanceof ResolveInfo ? ((ResolveInfo) result).priority : ((IntentFilter) result).getPriority();
    }
}
