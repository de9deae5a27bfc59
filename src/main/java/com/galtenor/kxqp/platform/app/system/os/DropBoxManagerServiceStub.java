/*
 * Exposes IDropBoxManagerService$Stub and its static asInterface(IBinder) handle as public fields.
 * There is no wrapper method, so callers invoke asInterfaceMethod themselves and must handle a
 * null class or handle.
 */
package com.galtenor.kxqp.platform.app.system.os;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class DropBoxManagerServiceStub {
    public static Class dropBoxServiceStubClass = ClassLookup.findClass(
            DropBoxManagerServiceStub.class, "com.android.internal.os.IDropBoxManagerService$Stub"
    );

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceMethod;
}
