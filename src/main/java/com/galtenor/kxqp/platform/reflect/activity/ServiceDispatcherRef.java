/*
 * Resolves the service connection dispatcher class, trying the current nested name first and the
 * older one second. It exposes its context and connection fields and its getIServiceConnection
 * method. It builds new dispatchers through whichever of two hidden constructors exists, one
 * taking int flags and one taking long flags.
 */
package com.galtenor.kxqp.platform.reflect.activity;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ServiceDispatcherRef {

    public static Class serviceDispatcherClass = ClassLookup.findClass(ServiceDispatcherRef.class, "android.app.LoadedApk$ServiceDispatcher");

    // Fall back to the class name used on older platforms
    static {
        if (serviceDispatcherClass == null)
            serviceDispatcherClass = ClassLookup.findClass(ServiceDispatcherRef.class, "android.app.ActivityThread$PackageInfo$ServiceDispatcher");
    }

    @FieldAnnotation(name = "mContext")
    public static FieldAccessor contextField;

    @FieldAnnotation(name = "mConnection")
    public static FieldAccessor connectionField;

    /**
     * Both constructor handles carry an empty name and differ only in the type of the last
     * parameter, int here and long below.
     */
    @HiddenMethodAnnotation(name = "", parameterTypes = {ServiceConnection.class, Context.class, Handler.class, int.class})
    private static HiddenConstructor constructorWithIntFlags;

    @HiddenMethodAnnotation(name = "", parameterTypes = {ServiceConnection.class, Context.class, Handler.class, long.class})
    private static HiddenConstructor constructorWithLongFlags;

    @HiddenMethodAnnotation(name = "getIServiceConnection", parameterTypes = {})
    public static HiddenMethod getIServiceConnectionMethod;

    /**
     * Tries the int-flags constructor first, then the long-flags one, always passing
     * BIND_AUTO_CREATE as the flags. The long variant receives the same value boxed as a Long.
     * Returns null when neither constructor is available, so callers must check the result before
     * use.
     */
    public static Object createServiceDispatcher(
            ServiceConnection serviceConnection,
            Context context, Handler handler) {
        if (constructorWithIntFlags != null) {
            return constructorWithIntFlags.newInstance(serviceConnection, context, handler, Context.BIND_AUTO_CREATE);
        } else if (constructorWithLongFlags != null) {
            return constructorWithLongFlags.newInstance(serviceConnection, context, handler, Long.valueOf(Context.BIND_AUTO_CREATE));
        }
        return null;
    }
}
