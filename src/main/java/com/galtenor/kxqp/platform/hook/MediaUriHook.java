package com.galtenor.kxqp.platform.hook;

import android.content.Context;
import android.content.UriMatcher;

public class MediaUriHook extends HookBase {
  private static final String TAG = MediaUriHook.class.getSimpleName();
  private static final UriMatcher uriMatcher;

  static {
    // URIs matching neither pattern yield NO_MATCH.
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    // "#" stands for one numeric segment, so external/audio/media/42 yields 1.
    uriMatcher.addURI("media", "external/audio/media/#", 1);
    uriMatcher.addURI("media", "external_primary/file/#", 2);
  }

  public MediaUriHook(Context context) {
    super(context, null, null, false);
  }

  @Override
  public final native void install();
}
