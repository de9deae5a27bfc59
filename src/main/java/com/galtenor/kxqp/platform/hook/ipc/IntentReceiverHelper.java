/*
 * Delivers a broadcast result to a hidden IIntentReceiver object by reflection, picking whichever
 * of two performReceive overloads is available.
 */
package com.galtenor.kxqp.platform.hook.ipc;

import android.content.Intent;
import android.os.Bundle;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

/**
 * android.content.IIntentReceiver的辅助类
 */
public class IntentReceiverHelper {

    public static Class clazz = ClassLookup.findClass(IntentReceiverHelper.class, "android.content.IIntentReceiver");

    @HiddenMethodAnnotation(
            name = "performReceive",
            params = {
                    Intent.class,
                    int.class,
                    String.class,
                    Bundle.class,
                    boolean.class,
                    boolean.class
            }
    )
    private static HiddenMethod performReceiveBasic;

    /**
     * Same as the basic overload plus a trailing int, which performReceive fills with sendingUser.
     */
    @HiddenMethodAnnotation(
            name = "performReceive",
            params = {
                    Intent.class,
                    int.class,
                    String.class,
                    Bundle.class,
                    boolean.class,
                    boolean.class,
                    int.class
            }
    )
    private static HiddenMethod performReceiveWithSequence;

    public static void performReceive(Object receiver, Intent intent, String resultData, Bundle resultExtras, int sendingUser) {
        // Does nothing when the interface class is not found or the receiver does not implement
        // it, so callers get no signal that delivery was skipped.
        if (clazz == null || !clazz.isInstance(receiver)) {
            return;
        }
        // The seven-argument overload is preferred because it carries sendingUser; the
        // six-argument fallback discards it. Both send result code 0 and false for the two boolean
        // flags.
        if (performReceiveWithSequence != null) {
            performReceiveWithSequence.call(receiver, new Object[]{intent, 0, resultData, resultExtras, false, false, sendingUser});
        } else if (performReceiveBasic != null) {
            performReceiveBasic.call(receiver, new Object[]{intent, 0, resultData, resultExtras, false, false});
        }
    }

}
