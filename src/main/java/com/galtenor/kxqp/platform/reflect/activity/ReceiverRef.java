package com.galtenor.kxqp.platform.reflect.activity;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ReceiverRef {
    /**
     * Binds during class initialization. ownerMethod stays null when the class or the method is
     * absent.
     */
    public static Class receiverDispatcherClass = ClassLookup.findClass(ReceiverRef.class, "android.app.LoadedApk$ReceiverDispatcher");
    @HiddenMethodAnnotation(name = "getIIntentReceiver", params = {})
    public static HiddenMethod ownerMethod;
}
