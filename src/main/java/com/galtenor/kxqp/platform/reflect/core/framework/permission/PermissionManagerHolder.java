/*
 * Holds reflective handles for the hidden permission manager binder stub: a slot for its static
 * asInterface(IBinder) invoker and the stub class, resolved by name.
 */
package com.galtenor.kxqp.platform.reflect.core.framework.permission;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class PermissionManagerHolder {

    /**
     * No accessor wraps this public field, so callers must null-check it before calling through
     * it.
     */
    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceInvoker;

    public static Class stubClass = ClassLookup.loadByName(PermissionManagerHolder.class,
            "android.permission.IPermissionManager$Stub");

}
