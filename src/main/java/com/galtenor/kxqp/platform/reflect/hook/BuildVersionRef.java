package com.galtenor.kxqp.platform.reflect.hook;

import android.os.Build;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;

public class BuildVersionRef {
    public static Class buildVersionClass = ClassLookup.bind(BuildVersionRef.class, Build.VERSION.class);
    private static final String buildVersionClassName = Build.VERSION.class.getName();
    @FieldAnnotation(name = "SDK_INT")
    public static HiddenStaticField sdkIntField;
    @FieldAnnotation(name = "SDK")
    public static HiddenStaticField sdkField;


    /**
     * SDK_INT and the string field SDK are separate, so set both to keep them consistent, e.g. 30
     * and "30".
     */
    public static void setSdkInt(Integer sdkInt) {
        if (sdkIntField != null) {
            sdkIntField.set(sdkInt);
        }
    }

    public static void setSdk(String sdk) {
        if (sdkField != null) {
            sdkField.set(sdk);
        }
    }
}
