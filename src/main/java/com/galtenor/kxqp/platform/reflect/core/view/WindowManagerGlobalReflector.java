package com.galtenor.kxqp.platform.reflect.core.view;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class WindowManagerGlobalReflector {

    private static Class<?> windowManagerGlobalClass = null;

    static {
        windowManagerGlobalClass = ClassLookup.findClass(WindowManagerGlobalReflector.class, "android.view.WindowManagerGlobal");
    }

    @FieldAnnotation(name = "sWindowSession")
    private static HiddenStaticField windowSessionField;

    @FieldAnnotation(name = "sWindowManagerService")
    private static HiddenStaticField windowManagerServiceField;

    @HiddenMethodAnnotation(name = "getWindowSession", parameterTypes = {})
    private static HiddenStaticMethod getWindowSessionMethod;

    @HiddenMethodAnnotation(name = "initialize", parameterTypes = {})
    private static HiddenStaticMethod initializeMethod;

    public static void initialize() {
        if (initializeMethod != null) {
            initializeMethod.invoke(null);
        }
    }

    /**
     * Invokes getWindowSession(), which can create the session. The getWindowSession below only
     * reads the cached sWindowSession field.
     */
    public static Object fetchWindowSession() {
        if (getWindowSessionMethod != null) {
            return getWindowSessionMethod.invoke(null);
        }
        return null;
    }

    /**
     * Reads the static field without invoking anything, so it returns null if no session has been
     * set yet.
     */
    public static Object getWindowSession() {
        if (windowSessionField != null) {
            return windowSessionField.get();
        }
        return null;
    }

    /**
     * Replaces the process-wide static session, which affects every later reader. Does nothing if
     * the field was not found.
     */
    public static void setWindowSession(Object value) {
        if (windowSessionField != null) {
            windowSessionField.set(value);
        }
    }

    /**
     * Reads the cached static field only. Returns null if it is unset or was not found.
     */
    public static Object getWindowManagerService() {
        if (windowManagerServiceField != null) {
            return windowManagerServiceField.get();
        }
        return null;
    }

    /**
     * Replaces the process-wide static service reference. Does nothing if the field was not found.
     */
    public static void setWindowManagerService(Object value) {
        if (windowManagerServiceField != null) {
            windowManagerServiceField.set(value);
        }
    }

    /**
     * Returns null when the class was not found. PreloadThread adds the value regardless.
     */
    public static Class getGlobalClass() {
        return windowManagerGlobalClass;
    }
}
