package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.Field;

/**
 * Handle on a bound static field; {@code set} also writes static final fields.
 */
public class HiddenStaticField {
    private final Field field;

    HiddenStaticField(Field field) {
        this.field = field;
    }

    /**
     * The receiver is null because the field is static. A failed read returns null.
     */
    public Object get() {
        try {
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writing null to a primitive static field fails silently.
     */
    public void set(Object value) {
        FieldAccessor.write(field, null, value);
    }
}
