/*
 * Stand-in for the native core (libkxqpplatform.so): LocalPackageManager's factory and its
 * assist-manager getter and its listener registration are native there; here the factory returns
 * the one instance made by the private constructor, the getter returns the cacheHelper field, and
 * registered listeners are kept in the lists below.
 */
package stubs.platform;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;
import com.galtenor.kxqp.platform.server.PackageListener;
import com.galtenor.kxqp.platform.server.PackageMonitor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(value = LocalPackageManager.class, isInAndroidSdk = false)
public class ShadowLocalPackageManager {
    @RealObject
    private LocalPackageManager manager;

    public final List<PackageListener> packageListeners = new CopyOnWriteArrayList<>();
    public final List<PackageMonitor> packageMonitors = new CopyOnWriteArrayList<>();

    @Implementation
    public static LocalPackageManager a(Context context, AmsProxy settings) {
        return Singletons.get(LocalPackageManager.class, "instance",
                ClassParameter.from(Context.class, context), ClassParameter.from(AmsProxy.class, settings));
    }

    @Implementation
    public LbAssistManager p() {
        return ReflectionHelpers.getField(manager, "cacheHelper");
    }

    @Implementation
    public void a(PackageListener listener) {
        packageListeners.add(listener);
    }

    @Implementation
    public void a(PackageMonitor monitor) {
        packageMonitors.add(monitor);
    }
}
