/*
 * Builds and inspects NewIntentItem objects by reflection: obtain makes one for an activity token
 * and a list of intents, isNewIntentItem tests the type, and getIntents reads the mIntents field.
 */
package com.galtenor.kxqp.platform.hook.servertransaction;

import android.os.IBinder;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAccessor;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;

import java.util.List;

/**
 * android.app.servertransaction.NewIntentItem辅助类
 */
public class NewIntentItemHelper {

    private static Class clazz = ClassLookup.findClass(NewIntentItemHelper.class, "android.app.servertransaction.NewIntentItem");

    @HiddenMethodAnnotation(name = "obtain", params = {IBinder.class, List.class, boolean.class})
    private static HiddenStaticMethod obtainMethod;

    @FieldAnnotation(name = "mIntents")
    private static FieldAccessor intentsField;

    // 名称为空表示构造函数
    @HiddenMethodAnnotation(name = "", params = {IBinder.class, List.class, boolean.class})
    private static HiddenConstructor newItemConstructor;

    public static Object obtain(IBinder activityToken, List intents) {
        // The constructor is tried before the static obtain method. Both get the same arguments
        // with the boolean fixed to false, and null comes back when neither resolved.
        if (newItemConstructor != null) {
            return newItemConstructor.newInstance(new Object[]{activityToken, intents, false});
        }
        if (obtainMethod != null) {
            return obtainMethod.call(new Object[]{activityToken, intents, false});
        }
        return null;
    }

    public static boolean isNewIntentItem(Object o) {
        // A missing class makes every object report false rather than failing.
        if (clazz != null) {
            return clazz.isInstance(o);
        }
        return false;
    }

    public static List getIntents(Object o) {
        if (intentsField != null) {
            // Returns null both when the accessor is missing and when the field holds null.
            return (List)intentsField.get(o);
        }
        return null;
    }

}
