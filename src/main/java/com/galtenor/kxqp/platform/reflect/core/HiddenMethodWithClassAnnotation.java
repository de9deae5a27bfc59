package com.galtenor.kxqp.platform.reflect.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Like {@link HiddenMethodAnnotation}, but the parameter list is built from
 * {@link ClassRefAnnotation} entries, so hidden parameter types can be given by name.
 * {@code params}/{@code parameter}/{@code classRef} are aliases.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HiddenMethodWithClassAnnotation {
    String name() default "";

    /**
     * Entries are read in order, and one entry may supply several consecutive types, so the order
     * must follow the target signature.
     */
    ClassRefAnnotation[] params() default {};

    ClassRefAnnotation[] parameter() default {};

    ClassRefAnnotation[] classRef() default {};
}
