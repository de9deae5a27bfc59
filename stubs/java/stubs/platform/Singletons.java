/*
 * Part of the native core's stand-in: the body of the platform's singleton factories, which are
 * native there. Each returns the class's one instance, kept in its own static field and made on
 * first use with the class's own constructor.
 */
package stubs.platform;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

final class Singletons {
    private Singletons() {
    }

    static <T> T get(Class<T> type, String field, ClassParameter<?>... constructorArgs) {
        synchronized (type) {
            T instance = ReflectionHelpers.getStaticField(type, field);
            if (instance == null && constructorArgs != null) {
                instance = ReflectionHelpers.callConstructor(type, constructorArgs);
                ReflectionHelpers.setStaticField(type, field, instance);
            }
            return instance;
        }
    }
}
