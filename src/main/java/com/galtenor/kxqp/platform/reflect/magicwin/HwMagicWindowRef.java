package com.galtenor.kxqp.platform.reflect.magicwin;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class HwMagicWindowRef {
    public static Class magicWindowStubClass = null;
    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    private static HiddenStaticMethod asInterfaceMethod;

    static {
        magicWindowStubClass = ClassLookup.bind(HwMagicWindowRef.class, "android.magicwin.IHwMagicWindow$Stub");
    }

    public static Class getStubClass() {
        return magicWindowStubClass;
    }

    /**
     * Returns null when the stub's asInterface handle is null, so callers must check the result
     * before using it as the service interface.
     */
    public static Object asInterface(IBinder obj) {
        return asInterfaceMethod != null ? asInterfaceMethod.call(new Object[]{obj}) : null;
    }
}
