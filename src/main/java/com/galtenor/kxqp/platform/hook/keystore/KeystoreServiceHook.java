/*
 * Converts a binder into a service interface object through an annotated static asInterface
 * handle, beside a stub class looked up by name.
 */
package com.galtenor.kxqp.platform.hook.keystore;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class KeystoreServiceHook {

    private static Class keystoreStubClass = ClassLookup.findClass(
            KeystoreServiceHook.class, "android.security.IKeystoreService$Stub"
    );

    @HiddenMethodAnnotation(
            name = "asInterface",
            parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceHandle;

    /**
     * Passes the binder as the single argument to the static method. Returns null when the handle
     * is missing. The result is typed Object because the interface is only reached by name.
     */
    public static Object asKeystoreService(IBinder iBinder) {
        return asInterfaceHandle != null ? asInterfaceHandle.invoke(iBinder) : null;
    }


}
