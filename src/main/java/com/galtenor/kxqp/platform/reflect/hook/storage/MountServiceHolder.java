/*
 * Only binds a private class reference to android.os.storage.IMountService by name; it declares no
 * handles or methods.
 */
package com.galtenor.kxqp.platform.reflect.hook.storage;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;

public class MountServiceHolder {

    private static Class hookClass = ClassLookup.bindByName(MountServiceHolder.class, "android.os.storage.IMountService");
}
