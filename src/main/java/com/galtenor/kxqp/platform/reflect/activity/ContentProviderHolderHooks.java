/*
 * Resolves the hidden ContentProviderHolder class, which may be nested in IActivityManager or sit
 * directly in android.app. It exposes the class's info and provider fields and a constructor that
 * takes a ProviderInfo.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.content.pm.ProviderInfo;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

/**
 * ContentProviderHolder hidden API.
 * Makes methods/fields accessible via reflection.
 */
public class ContentProviderHolderHooks {
    @FieldAnnotation(name = "info")
    public static FieldAccessor providerInfo;

    @FieldAnnotation(name = "provider")
    public static FieldAccessor contentProvider;

    @HiddenMethodAnnotation(name = "", params = ProviderInfo.class)
    public static HiddenConstructor providerInfoHandle;

    // Resolve the inner class either as a nested static class of IActivityManager, or directly under android.app
    public static Class contentProviderHolderClass = ClassLookup.find(ContentProviderHolderHooks.class, "android.app.IActivityManager$ContentProviderHolder");
    static {
        // Static initializers run in textual order, so this block sees the result of the
        // nested-class lookup and tries the top-level name only when that lookup returned null.
        if (contentProviderHolderClass == null) {
            contentProviderHolderClass = ClassLookup.find(ContentProviderHolderHooks.class, "android.app.ContentProviderHolder");
        }
    }
}
