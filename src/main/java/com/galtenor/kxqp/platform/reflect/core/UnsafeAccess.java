package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.Field;

/**
 * Writes a static final field through sun.misc.Unsafe, which ignores the final modifier.
 */
final class UnsafeAccess {
    private UnsafeAccess() {
    }

    /**
     * Any failure, including a missing Unsafe or a null value for a primitive field, is swallowed
     * and leaves the field unchanged.
     */
    static void putStatic(Field field, Object value) {
        try {
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            // Static fields live in a per-class base object. That base plus the offset addresses
            // this field.
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            Class type = field.getType();
            // Volatile puts make the value visible to other threads at once. Only reference, int,
            // long and boolean fields are written; other primitive types keep their value.
            if (!type.isPrimitive()) {
                unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class)
                        .invoke(unsafe, base, offset, value);
            } else if (type == int.class) {
                unsafeClass.getMethod("putIntVolatile", Object.class, long.class, int.class)
                        .invoke(unsafe, base, offset, ((Number) value).intValue());
            } else if (type == long.class) {
                unsafeClass.getMethod("putLongVolatile", Object.class, long.class, long.class)
                        .invoke(unsafe, base, offset, ((Number) value).longValue());
            } else if (type == boolean.class) {
                unsafeClass.getMethod("putBooleanVolatile", Object.class, long.class, boolean.class)
                        .invoke(unsafe, base, offset, (Boolean) value);
            }
        } catch (Throwable ignored) {
        }
    }
}
