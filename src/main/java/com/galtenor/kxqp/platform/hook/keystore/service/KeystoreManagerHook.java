/*
 * Converts a binder into an interface object through an annotated static asInterface handle. The
 * stub class is looked up under the android.security.keystore package name.
 */
package com.galtenor.kxqp.platform.hook.keystore.service;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * @Description: 反射IKeystoreService$Stub工具类
 */
public class KeystoreManagerHook {


    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceHandle;

    private static Class stubClass = ClassLookup.findClass(KeystoreManagerHook.class, "android.security.keystore.IKeystoreService$Stub");

    /**
     * Returns null when the handle is missing. Otherwise it returns whatever the invoked static
     * method returns for this binder.
     */
    public static Object asInterface(IBinder iBinder) {
        return asInterfaceHandle != null ? asInterfaceHandle.invoke(iBinder) : null;
    }
}
