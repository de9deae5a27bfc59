/*
 * Holds reflective access to a Handler's mCallback field. The holder is tied to Handler through
 * ClassLookup.bindByClass and declares only state, no methods.
 */
package com.galtenor.kxqp.platform.reflect.hook;

import android.os.Handler;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class HandlerHook {
    public static Class hookClass = ClassLookup.bindByClass(HandlerHook.class, Handler.class);

    private static final String className = Handler.class.getName();

    @FieldAnnotation(name = "mCallback")
    public static FieldAccessor callback;
}
