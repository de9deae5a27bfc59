package com.galtenor.kxqp.platform.telecom;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

/**
 * Binds the hidden ITelecomService stub by reflection. Callers get null instead of an error when
 * the asInterface method is not bound.
 */
public class TelecomService {
    /**
     * The name and the single IBinder parameter must match the hidden signature, or the handle
     * stays null.
     */
    @HiddenMethodAnnotation(methodName = "asInterface", parameterTypes = {IBinder.class})
    private static HiddenStaticMethod asInterfaceMethod;

    public static Class serviceClass = ClassLookup.lookup(TelecomService.class, "com.android.internal.telecom.ITelecomService$Stub");

    /**
     * 将 {@link IBinder} 转换成 {@code com.android.internal.telecom.ITelecomService}.
     *
     * @param obj 需要转换的 {@link IBinder} 对象.
     * @return 转换后的 {@code com.android.internal.telecom.ITelecomService} 引用, asInterface 方法不可用时返回 null.
     */
    public static Object asInterface(IBinder obj) {
        if (asInterfaceMethod != null) {
            return asInterfaceMethod.invoke(obj);
        }
        return null;
    }
}
