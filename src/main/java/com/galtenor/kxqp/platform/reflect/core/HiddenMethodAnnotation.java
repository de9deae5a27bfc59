package com.galtenor.kxqp.platform.reflect.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a method (or, on a {@link HiddenConstructor} field, a constructor) of the target class
 * and its exact parameter types. {@code name}/{@code methodName} are aliases, and so are
 * {@code params}/{@code parameterTypes}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HiddenMethodAnnotation {
    String name() default "";

    String methodName() default "";

    /**
     * Types must match exactly: int.class and Integer.class select different methods. An empty
     * list selects the no-argument overload.
     */
    Class[] params() default {};

    Class[] parameterTypes() default {};
}
