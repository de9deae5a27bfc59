/*
 * Wraps IAppOpsService$Stub so a raw binder can be turned into the app-ops service interface
 * through its static asInterface method. getStubClass returns the looked-up class as is, which may
 * be null. toAppOpsService returns null when the method handle is missing.
 */
package com.galtenor.kxqp.platform.app.system.appops;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class AppOpsServiceStub {
    private static Class appOpsServiceStubClass = ClassLookup.findClass(
            AppOpsServiceStub.class, "com.android.internal.app.IAppOpsService$Stub"
    );

    @HiddenMethodAnnotation(name = "asInterface", params = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    public static Class getStubClass() {
        return appOpsServiceStubClass;
    }

    public static Object toAppOpsService(IBinder binder) {
        // asInterface is static, so there is no receiver; the binder is the only element of the
        // argument array.
        return asInterfaceMethod != null ? asInterfaceMethod.invoke(new Object[]{binder}) : null;
    }
}
