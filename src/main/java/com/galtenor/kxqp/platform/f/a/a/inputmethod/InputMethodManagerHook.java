/*
 * Reads and replaces the InputMethodManager singleton, and the mService field of a manager
 * instance, through reflective accessors. The singleton is declared under two field names,
 * sInstance and mInstance. getInstance and setInstance both try sInstance first and then fall back
 * to mInstance, so they always use the same field. Every accessor is null-checked, so a call
 * returns null or does nothing when its accessor is unset.
 */
package com.galtenor.kxqp.platform.f.a.a.inputmethod;

import android.view.inputmethod.InputMethodManager;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class InputMethodManagerHook {
    private static final String inputMethodManagerName = InputMethodManager.class.getName();

    public static Class inputMethodManagerClass = ClassLookup.init(InputMethodManagerHook.class,
            InputMethodManager.class);

    @FieldAnnotation(name = "sInstance")
    private static HiddenStaticField sInstance;

    @FieldAnnotation(name = "mInstance")
    private static HiddenStaticField mInstance;

    /**
     * Returns null when neither accessor is set, and sInstance wins when both are.
     */
    public static Object getInstance() {
        if (sInstance != null) {
            return sInstance.get();
        } else if (mInstance != null) {
            return mInstance.get();
        } else {
            return null;
        }
    }

    /**
     * Because this writes the field that getInstance reads, a value set here is what getInstance
     * then returns. It does nothing if neither accessor is set.
     */
    public static void setInstance(Object newValue) {
        if (sInstance != null) {
            sInstance.set(newValue);
        } else if (mInstance != null) {
            mInstance.set(newValue);
        }
    }

    @FieldAnnotation(name = "mService")
    private static FieldAccessor mService;

    /**
     * obj is the manager instance whose mService field is replaced; nothing happens when the
     * accessor is unset.
     */
    public static void setService(Object obj, Object value) {
        if (mService != null) {
            mService.set(obj, value);
        }
    }

    public static Object getService(Object obj){
        if (mService != null) {
            return mService.get(obj);
        }
        return null;
    }
}
