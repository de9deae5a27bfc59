package com.galtenor.kxqp.platform.reflect.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One or more consecutive parameter types: by name ({@code classNames}/{@code className}/
 * {@code name}, flagged with {@code kind}/{@code mode}/{@code index} = 1), or
 * by type ({@code types}/{@code classes}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ClassRefAnnotation {
    // Only 1 switches this entry to class names; any other value, including the default 0, selects
    // the Class arrays.
    int kind() default 0;

    int mode() default 0;

    int index() default 0;

    String[] classNames() default {};

    String[] className() default {};

    String[] name() default {};

    Class[] types() default {};

    Class[] classes() default {};
}
