/*
 * Holds the reflective handle to the IActivityTaskManager stub class and its static asInterface
 * method taking an IBinder, which callers invoke directly to turn a binder into the interface.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class ActivityTaskManagerRef {

    public static Class stubClass = ClassLookup.findClass(ActivityTaskManagerRef.class, "android.app.IActivityTaskManager$Stub");

    @HiddenMethodAnnotation(name = "asInterface", parameterTypes = {IBinder.class})
    public static HiddenStaticMethod asInterfaceMethod;
}
