package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Handle on a bound field, instance or static (the receiver is then ignored). A failed read
 * yields null and a failed write does nothing.
 */
public class FieldAccessor {
    private final Field field;

    FieldAccessor(Field field) {
        this.field = field;
    }

    /**
     * A failed read and a field that holds null both return null, so callers cannot tell them
     * apart.
     */
    public Object get(Object target) {
        try {
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    public void set(Object target, Object value) {
        write(field, target, value);
    }

    public Field getField() {
        return field;
    }

    /**
     * Also used by HiddenStaticField. Any other failure, such as a wrong value type or a refused
     * write to an instance field, leaves the field unchanged.
     */
    static void write(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            // A static final field refuses Field.set even when accessible; write it directly.
            if (Modifier.isStatic(field.getModifiers())) {
                UnsafeAccess.putStatic(field, value);
            }
        } catch (Exception ignored) {
        }
    }
}
