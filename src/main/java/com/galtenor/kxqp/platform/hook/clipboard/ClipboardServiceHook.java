/*
 * Exposes a stub class looked up by name and an annotated static-method handle as public fields,
 * with no wrapper method.
 */
package com.galtenor.kxqp.platform.hook.clipboard;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class ClipboardServiceHook {

    /**
     * Public, so callers use it directly. It may be null when the lookup finds nothing.
     */
    public static Class stubClass = ClassLookup.findClass(ClipboardServiceHook.class,
            "android.sec.clipboard.IClipboardService$Stub");

    /**
     * Nothing in this file assigns the handle. Callers must check it for null before invoking it.
     */
    @HiddenMethodAnnotation(
            name = "asInterface",
            parameterTypes = {IBinder.class}
    )
    public static HiddenStaticMethod asInterfaceHandle;

}
