/*
 * Creates and inspects com.android.internal.content.ReferrerIntent objects, which pair an Intent
 * with a referrer string. newReferrerIntent builds one from a plain Intent, isReferrerIntent tests
 * an object against the looked-up class, and getReferrer reads the mReferrer field back. When
 * their handle is missing, these fall back to null, false and null respectively.
 */
package com.galtenor.kxqp.platform.app.system.content;

import android.content.Intent;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;

public class ReferrerIntentCompat {
    private static Class referrerIntentClass = ClassLookup.findClass(
            ReferrerIntentCompat.class, "com.android.internal.content.ReferrerIntent"
    );

    @FieldAnnotation(name = "mReferrer")
    private static FieldAccessor referrerField;

    @HiddenMethodAnnotation(name = "", params = {Intent.class, String.class})
    private static HiddenConstructor newReferrerIntentMethod;

    public static Object newReferrerIntent(Intent intent, String referrer) {
        // The arguments follow the constructor's declared order, Intent first and referrer second.
        return newReferrerIntentMethod != null ? newReferrerIntentMethod.newInstance(new Object[]{intent, referrer}) : null;
    }

    public static boolean isReferrerIntent(Object object) {
        // Class.isInstance is false for null, so a null object is never reported as a referrer
        // intent.
        return referrerIntentClass != null ? referrerIntentClass.isInstance(object) : false;
    }

    public static String getReferrer(Object referrerIntent) {
        // Pass an object for which isReferrerIntent is true; the field read then yields its
        // referrer string.
        return referrerField != null ? (String) referrerField.get(referrerIntent) : null;
    }
}
