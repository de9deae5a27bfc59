package com.galtenor.kxqp.platform.hook;

import android.annotation.TargetApi;
import android.content.Context;

/**
 * Adds no behaviour to JobBaseHandler beyond its own owner field, and is annotated for API 26 and later.
 */
@TargetApi(26)
final class JobApi26Handler extends JobBaseHandler {
  final JobSchedulerHook2 owner;

  JobApi26Handler(JobSchedulerHook2 hook, Context context) {
    super(hook, context);
    this.owner = hook;
  }
}
