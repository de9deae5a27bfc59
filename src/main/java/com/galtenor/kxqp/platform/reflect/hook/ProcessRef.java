package com.galtenor.kxqp.platform.reflect.hook;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

public class ProcessRef {
    public static Class processClass = ClassLookup.bind(ProcessRef.class, android.os.Process.class);
    private static final String processClassName = android.os.Process.class.getName();
    @HiddenMethodAnnotation(name = "setArgV0", params = String.class)
    public static HiddenStaticMethod setArgV0Method;


    /**
     * Sets the name shown for this process via the hidden argv[0] setter. Does nothing when that
     * handle is null.
     */
    public static void setArgV0(String argv0) {
        if (setArgV0Method != null) {
            setArgV0Method.call(new Object[]{argv0});
        }
    }
}
