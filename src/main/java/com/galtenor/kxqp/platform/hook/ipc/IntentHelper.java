package com.galtenor.kxqp.platform.hook.ipc;

import android.content.Context;
import android.content.Intent;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

/**
 * Intent.prepareToLeaveProcess, in its Context form (API 18+) and its plain form.
 */
public class IntentHelper {
    public static Class intentClass = ClassLookup.findClass(IntentHelper.class, Intent.class);
    @HiddenMethodAnnotation(name = "prepareToLeaveProcess", params = Context.class)
    private static HiddenMethod prepareWithContext;
    @HiddenMethodAnnotation(name = "prepareToLeaveProcess", params = {})
    private static HiddenMethod prepare;

    /**
     * Does nothing when the intent is null or the Context overload is not bound, so it is callable
     * on any release.
     */
    public static void prepareIntent(Intent intent, Context context) {
        if (intent != null && prepareWithContext != null) {
            prepareWithContext.call(intent, context);
        }
    }

    public static void prepareIntent(Intent intent) {
        if (intent != null && prepare != null) {
            // The cast makes the argument array itself null, not an array holding one null
            // argument.
            prepare.call(intent, (Object[]) null);
        }
    }
}
