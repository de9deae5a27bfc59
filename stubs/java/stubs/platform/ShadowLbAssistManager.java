/*
 * Stand-in for the native core (libkxqpplatform.so): LbAssistManager's factories and its app-info
 * getter are native there; here the factories return the one instance made by the private
 * constructor (none before it is made), and the getter returns the appInfoHolder field.
 */
package stubs.platform;

import android.content.Context;

import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.parcel.AppInfoHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = LbAssistManager.class, isInAndroidSdk = false)
public class ShadowLbAssistManager {
    @RealObject
    private LbAssistManager manager;

    @Implementation
    public static LbAssistManager a(Context context, LocalPackageManager localPackageManager) {
        return Singletons.get(LbAssistManager.class, "instance",
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LocalPackageManager.class, localPackageManager));
    }

    @Implementation
    public static LbAssistManager a() {
        return Singletons.get(LbAssistManager.class, "instance", (ClassParameter<?>[]) null);
    }

    @Implementation
    public AppInfoHolder f() {
        return ReflectionHelpers.getField(manager, "appInfoHolder");
    }
}
