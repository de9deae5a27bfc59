/*
 * Stand-in for the native core (libkxqpplatform.so): PackageStorage's factory is native there;
 * here it returns the one instance made by the private constructor.
 */
package stubs.platform;

import android.content.Context;

import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.packagecache.PackageStorage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = PackageStorage.class, isInAndroidSdk = false)
public class ShadowPackageStorage {
    @Implementation
    public static PackageStorage a(LocalPackageManager manager, Context context) {
        return Singletons.get(PackageStorage.class, "instance",
                ClassParameter.from(LocalPackageManager.class, manager), ClassParameter.from(Context.class, context));
    }
}
