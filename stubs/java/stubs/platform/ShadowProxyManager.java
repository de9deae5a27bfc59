/*
 * Stand-in for the native core (libkxqpplatform.so): ProxyManager's factory is native there; here
 * it returns the one instance made by the private constructor.
 */
package stubs.platform;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.ams.ProxyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = ProxyManager.class, isInAndroidSdk = false)
public class ShadowProxyManager {
    @Implementation
    public static ProxyManager a(Context context, AmsProxy proxy) {
        return Singletons.get(ProxyManager.class, "instance",
                ClassParameter.from(Context.class, context), ClassParameter.from(AmsProxy.class, proxy));
    }
}
