package com.galtenor.kxqp.platform;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * What a chooser list is built against: the context, the package manager that resolves its
 * intents and the provider of its labels.
 */
final class ResolverHost {
    final Context context;
    /**
     * Both helpers are made per host and hold no state; every call passes its context in.
     */
    final PackageQueries packageManager = new PackageQueries();
    final LabelProvider labelProvider = new LabelProvider();

    ResolverHost(Context context) {
        this.context = context;
    }

    static final class PackageQueries {
        List queryIntentActivities(Context context, Intent intent, String resolvedType, int flags) {
            return context.getPackageManager().queryIntentActivities(intent, flags);
        }

        ActivityInfo resolveActivityInfo(Context context, Intent intent) {
            // Flags 0; the result is the ActivityInfo the intent would start, or null when no
            // activity matches.
            return intent.resolveActivityInfo(context.getPackageManager(), 0);
        }
    }

    static final class LabelProvider {
        CharSequence getLabel(Context context, ResolveInfo info) {
            return info.loadLabel(context.getPackageManager());
        }
    }
}
