/*
 * Reads the current and next views held by a Toast$TN object, whose class name is built from the
 * Toast name in ToastHook. getNextView accepts the mNextView field either as a View or as a
 * WeakReference to one.
 */
package com.galtenor.kxqp.platform.f.a.a.remoteviews;

import android.view.View;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

import java.lang.ref.WeakReference;

/**
 * Describe:  Toast$TN 反射类
 */

public class ToastTNHook {

    /**
     * Evaluates to the Toast class name followed by $TN, for example android.widget.Toast$TN.
     */
    private static final String tnClassName = ToastHook.toastName + "$TN";

    public static Class tnClass = ClassLookup.initByName(ToastTNHook.class,
            tnClassName);

    @FieldAnnotation(name = "mView")
    private static FieldAccessor view;

    @FieldAnnotation(name = "mNextView")
    private static FieldAccessor nextView;

    public static View getView(Object obj) {
        if (view != null) {
            return (View) view.get(obj);
        }

        return null;
    }

    // mNextView 可能直接是 View，也可能是 WeakReference<View>
    public static View getNextView(Object obj) {
        if (nextView == null) {
            return null;
        }
        Object nextObj = nextView.get(obj);
        if (nextObj instanceof View) {
            return (View) nextObj;
        }
        // Unwraps the reference, which yields null if the referent has been cleared.
        if (nextObj instanceof WeakReference) {
            return (View) ((WeakReference) nextObj).get();
        }

        // Any other type, including null, gives null.
        return null;
    }
}
