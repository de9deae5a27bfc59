/*
 * Stand-in for the native core (libkxqpplatform.so): AmsProxy's factory and its assist-manager
 * getter are native there; here the factory returns the one instance made by the private
 * constructor, and the getter returns the field it reads.
 */
package stubs.platform;

import android.content.Context;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.assist.LbAssistManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(value = AmsProxy.class, isInAndroidSdk = false)
public class ShadowAmsProxy {
    @RealObject
    private AmsProxy proxy;

    @Implementation
    public static AmsProxy a(Context context) {
        return Singletons.get(AmsProxy.class, "sInstance", ClassParameter.from(Context.class, context));
    }

    @Implementation
    public LbAssistManager l() {
        return ReflectionHelpers.getField(proxy, "config");
    }
}
