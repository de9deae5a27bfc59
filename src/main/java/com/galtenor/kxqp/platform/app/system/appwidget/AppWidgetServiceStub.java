/*
 * Exposes IAppWidgetService$Stub and its static asInterface(IBinder) handle as public fields.
 * There is no wrapper method, so callers invoke the handle themselves and must check for null
 * first.
 */
package com.galtenor.kxqp.platform.app.system.appwidget;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class AppWidgetServiceStub {
    public static Class appWidgetServiceStubClass = ClassLookup.findClass(
            AppWidgetServiceStub.class, "com.android.internal.appwidget.IAppWidgetService$Stub"
    );

    @HiddenMethodAnnotation(name = "asInterface", params = IBinder.class)
    public static HiddenStaticMethod asInterfaceMethod;
}
