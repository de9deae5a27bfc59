package com.galtenor.kxqp.platform.reflect.mirror.android.activity;

import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;

/**
 * Mirror of one cached entry of {@link EntryCacheRef}; unbound like it.
 */
public class EntryRef {
    /**
     * Stays null until bound, so callers must check it.
     */
    public static FieldAccessor resolved;
}
