/*
 * Works with com.android.internal.infra.AndroidFuture by reflection. completedFuture builds an
 * already finished future around a result, complete finishes an existing future with a value, and
 * the class getters let callers recognize the type. Both invokers return null when their handle is
 * missing, and in that case nothing is completed.
 */
package com.galtenor.kxqp.platform.app.system.infra;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class AndroidFutureCompat {
    private static Class androidFutureClass = ClassLookup.findClass(
            AndroidFutureCompat.class, "com.android.internal.infra.AndroidFuture"
    );

    @HiddenMethodAnnotation(name = "completedFuture", params = {Object.class})
    private static HiddenStaticMethod completedFutureMethod;

    @HiddenMethodAnnotation(name = "complete", params = {Object.class})
    private static HiddenMethod completeMethod;

    public static Class getAndroidFutureClass() {
        return androidFutureClass;
    }

    public static Object completedFuture(Object result) {
        return completedFutureMethod != null ? completedFutureMethod.invoke(new Object[]{result}) : null;
    }

    public static Object complete(Object androidFuture, Object value) {
        // The future is the receiver and value the single argument. Whatever the hidden complete
        // returns is passed back unchanged.
        return completeMethod != null ? completeMethod.invoke(androidFuture, new Object[]{value}) : null;
    }

    public static boolean isAndroidFuture(Class clazz) {
        // This is an identity comparison, so a subclass of AndroidFuture gives false. If the
        // lookup failed, every class gives false, null included.
        return androidFutureClass != null && clazz == androidFutureClass;
    }
}
