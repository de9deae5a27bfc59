/*
 * Stand-in for the native core (libkxqpplatform.so): PackageWhitelist's table getters are native
 * there; here each returns the table it names.
 */
package stubs.platform;

import com.galtenor.kxqp.platform.multiaccount.PackageWhitelist;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;

@Implements(value = PackageWhitelist.class, isInAndroidSdk = false)
public class ShadowPackageWhitelist {
    @Implementation
    public static HashSet getTrackedPackages() {
        return ReflectionHelpers.getStaticField(PackageWhitelist.class, "trackedPackages");
    }
}
