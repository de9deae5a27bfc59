/*
 * Holds reflective handles to the hidden IInputMethodManager$Stub class and its static
 * asInterface(IBinder) method, for callers that convert an input method service binder themselves.
 */
package com.galtenor.kxqp.platform.inputmethod;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * 输入法管理类
 */
public class InputMethodManager2 {
    public static Class serviceClass = ClassLookup.lookup(InputMethodManager2.class, "com.android.internal.view.IInputMethodManager$Stub");
    /**
     * Public and never assigned in this class, so callers must null-check it before invoking.
     */
    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    public static HiddenStaticMethod asInterfaceMethod;

}
