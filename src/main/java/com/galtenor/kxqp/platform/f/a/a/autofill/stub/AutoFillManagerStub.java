/*
 * Binds reflective access to the platform's IAutoFillManager$Stub class, looked up by its string
 * name, and exposes that class's static asInterface method as a public handle.
 */
package com.galtenor.kxqp.platform.f.a.a.autofill.stub;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * IAutoFillManager$Stub 反射类
 **/

public class AutoFillManagerStub {

    private static Class stubClass = ClassLookup.initByName(AutoFillManagerStub.class,
                "android.view.autofill.IAutoFillManager$Stub");

    /**
     * Declared with a single IBinder parameter to match asInterface(IBinder), and callers invoke
     * it through this handle.
     */
    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceHook;

}
