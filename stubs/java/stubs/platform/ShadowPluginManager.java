/*
 * Stand-in for the native core (libkxqpplatform.so): PluginManager's factories are native there;
 * here they return the one instance made by the private constructor (none before it is made).
 */
package stubs.platform;

import android.content.Context;

import com.galtenor.kxqp.platform.host.PluginManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = PluginManager.class, isInAndroidSdk = false)
public class ShadowPluginManager {
    @Implementation
    public static PluginManager getInstance(Context context) {
        return Singletons.get(PluginManager.class, "instance", ClassParameter.from(Context.class, context));
    }

    @Implementation
    public static PluginManager getInstance() {
        return Singletons.get(PluginManager.class, "instance", (ClassParameter<?>[]) null);
    }
}
