package com.galtenor.kxqp.platform.reflect.mirror.android.activity;

import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;

/**
 * Mirror of an entry cache whose framework class the platform binds at run time; until then
 * nothing is bound and {@link #getInstance()} yields null.
 */
public class EntryCacheRef {
    public static FieldAccessor entries;

    /**
     * Always null, so callers must handle a missing cache.
     */
    public static Object getInstance() {
        return null;
    }
}
