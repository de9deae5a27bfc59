package com.galtenor.kxqp.platform.reflect.core.view;

import android.view.View;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;

public class ViewReflector {

    private static final String viewClassName = View.class.getName();

    /**
     * Public and unguarded. It is null when mContext was not found, so check it before use.
     */
    @FieldAnnotation(name = "mContext")
    public static FieldAccessor contextField;

    private static Class<?> viewClass = ClassLookup.findClass(ViewReflector.class, View.class);
}
