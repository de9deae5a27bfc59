/*
 * Stand-in for the native core (libkxqpplatform.so): ApplicationProxy's lifecycle callbacks are
 * native there; here they pass to the framework's own Application callbacks.
 */
package stubs.platform;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.galtenor.kxqp.platform.ApplicationProxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(value = ApplicationProxy.class, isInAndroidSdk = false)
public class ShadowApplicationProxy extends ShadowApplication {
    @RealObject
    private ApplicationProxy realProxy;

    @Implementation
    protected void attachBaseContext(Context base) {
        reflector(ContextWrapperReflector.class, realProxy).attachBaseContext(base);
    }

    @Implementation
    public void onCreate() {
        reflector(ApplicationReflector.class, realProxy).onCreate();
    }

    @ForType(ContextWrapper.class)
    interface ContextWrapperReflector {
        @Direct
        void attachBaseContext(Context base);
    }

    @ForType(Application.class)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
