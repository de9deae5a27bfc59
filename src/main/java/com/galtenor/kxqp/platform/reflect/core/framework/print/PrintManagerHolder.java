/*
 * Turns a raw print-service binder into the hidden print manager interface by calling the stub's
 * static asInterface(IBinder) through a reflective invoker, with the stub class resolved by name.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.print;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class PrintManagerHolder {

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceInvoker;

    public static Class stubClass = ClassLookup.loadByName(PrintManagerHolder.class,
            "android.print.IPrintManager$Stub");

    /**
     * Returns null when the invoker slot is empty. Otherwise the binder is wrapped in a
     * one-element argument array and the call's result is returned untyped.
     */
    public static Object asPrintManager(IBinder b) {
        if (asInterfaceInvoker != null) {
            return asInterfaceInvoker.call(new Object[]{b});
        }

        return null;
    }

}
