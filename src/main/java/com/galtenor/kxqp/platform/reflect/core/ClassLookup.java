package com.galtenor.kxqp.platform.reflect.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds the annotated static accessor fields of a Ref class to the members of a target class.
 * The method names are aliases of one operation. The target is returned, or null when its class
 * cannot be loaded; a member that is absent leaves its field null. Nothing throws.
 */
public final class ClassLookup {
    private ClassLookup() {
    }

    /**
     * Every public method has one of two forms, by name or by class, and both end in bindTo.
     */
    public static Class findClass(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class findClass(Class ref, Class target) {
        return bindTo(ref, target);
    }

    public static Class bind(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class bind(Class ref, Class target) {
        return bindTo(ref, target);
    }

    public static Class bindByName(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class bindByClass(Class ref, Class target) {
        return bindTo(ref, target);
    }

    public static Class find(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class init(Class ref, Class target) {
        return bindTo(ref, target);
    }

    public static Class initByName(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class load(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class load(Class ref, Class target) {
        return bindTo(ref, target);
    }

    public static Class loadByName(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    public static Class lookup(Class ref, String name) {
        return bindTo(ref, load(name));
    }

    /**
     * Binds the commonly used Ref classes on a background thread.
     */
    public static void preload() {
        new PreloadThread().start();
    }

    private static Class load(String name) {
        try {
            // initialize=false keeps the target's static initializers from running here. Any
            // failure, LinkageError included, yields null.
            return Class.forName(name, false, ClassLookup.class.getClassLoader());
        } catch (Throwable e) {
            return null;
        }
    }

    private static Class bindTo(Class ref, Class target) {
        // With an unloadable target, no Ref field is touched.
        if (target == null) {
            return null;
        }
        // Only ref's own declared static fields are bound. Inherited and instance fields are
        // skipped.
        for (Field field : ref.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object accessor = accessorFor(field, target);
                // Written only when an accessor was built, so an absent member leaves the field as
                // it was.
                if (accessor != null) {
                    field.setAccessible(true);
                    field.set(null, accessor);
                }
            } catch (Throwable ignored) {
                // One member failing leaves only its own field null.
            }
        }
        return target;
    }

    private static Object accessorFor(Field field, Class target) throws Exception {
        Class kind = field.getType();
        FieldAnnotation fieldAnnotation = field.getAnnotation(FieldAnnotation.class);
        // A field annotation takes precedence over method annotations on the same field.
        if (fieldAnnotation != null) {
            Field member = findField(target, fieldAnnotation.name());
            if (member == null) {
                return null;
            }
            member.setAccessible(true);
            if (kind == FieldAccessor.class) {
                return new FieldAccessor(member);
            }
            // A field annotation on a field of another accessor type binds nothing.
            return kind == HiddenStaticField.class ? new HiddenStaticField(member) : null;
        }
        String name;
        Class[] params;
        HiddenMethodAnnotation methodAnnotation = field.getAnnotation(HiddenMethodAnnotation.class);
        HiddenMethodWithClassAnnotation classAnnotation = field.getAnnotation(HiddenMethodWithClassAnnotation.class);
        if (methodAnnotation != null) {
            // An empty name falls back to its alias. If both are empty, no method matches and the
            // field stays null.
            name = first(methodAnnotation.name(), methodAnnotation.methodName());
            params = firstNonEmpty(methodAnnotation.params(), methodAnnotation.parameterTypes());
        } else if (classAnnotation != null) {
            name = classAnnotation.name();
            params = resolve(firstNonEmpty(classAnnotation.params(), classAnnotation.parameter(),
                    classAnnotation.classRef()));
            // One unloadable parameter class voids the whole binding for this field.
            if (params == null) {
                return null;
            }
        } else {
            return null;
        }
        // Constructors ignore the name. A missing constructor throws NoSuchMethodException, which
        // bindTo catches for this field only.
        if (kind == HiddenConstructor.class) {
            Constructor constructor = target.getDeclaredConstructor(params);
            constructor.setAccessible(true);
            return new HiddenConstructor(constructor);
        }
        Method method = findMethod(target, name, params);
        if (method == null) {
            return null;
        }
        method.setAccessible(true);
        if (kind == HiddenMethod.class) {
            return new HiddenMethod(method);
        }
        return kind == HiddenStaticMethod.class ? new HiddenStaticMethod(method) : null;
    }

    private static Field findField(Class type, String name) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                // Returns the first match walking up from type, so a subclass field hides a
                // same-named superclass field. Interfaces are not searched.
                return c.getDeclaredField(name);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    private static Method findMethod(Class type, String name, Class[] params) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            try {
                // Parameter types must match exactly, so a method declared with a supertype
                // parameter is not found.
                return c.getDeclaredMethod(name, params);
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /** The parameter types of the entries in order, or null when a named class is absent. */
    private static Class[] resolve(ClassRefAnnotation[] refs) {
        List<Class> types = new ArrayList<>();
        for (ClassRefAnnotation ref : refs) {
            String[] names = firstNonEmpty(ref.classNames(), ref.className(), ref.name());
            // An entry without names contributes its Class literals directly.
            if (names.length == 0) {
                Collections.addAll(types, firstNonEmpty(ref.types(), ref.classes()));
                continue;
            }
            for (String name : names) {
                try {
                    types.add(Class.forName(name, false, ClassLookup.class.getClassLoader()));
                } catch (Throwable e) {
                    // A partial list could match the wrong overload, so one missing name drops the
                    // whole signature.
                    return null;
                }
            }
        }
        return types.toArray(new Class[0]);
    }

    private static String first(String name, String alias) {
        return name.isEmpty() ? alias : name;
    }

    /**
     * Returns the first non-empty alias: ({}, {String.class}) gives {String.class}. If all are
     * empty, the first, empty array is returned.
     */
    @SafeVarargs
    private static <T> T[] firstNonEmpty(T[]... aliases) {
        for (T[] alias : aliases) {
            if (alias.length > 0) {
                return alias;
            }
        }
        return aliases[0];
    }
}
