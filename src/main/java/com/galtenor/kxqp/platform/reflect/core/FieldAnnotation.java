package com.galtenor.kxqp.platform.reflect.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the field of the target class that {@link ClassLookup} binds to the annotated
 * {@link FieldAccessor} or {@link HiddenStaticField}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldAnnotation {
    String name() default "";
}
