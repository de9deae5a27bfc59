package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.galtenor.kxqp.platform.reflect.activity.ContentProviderHolderHooks;
import com.galtenor.kxqp.platform.reflect.activity.ServiceDispatcherRef;
import com.galtenor.kxqp.platform.reflect.core.view.ThreadedRendererReflector;
import com.galtenor.kxqp.platform.reflect.hook.BuildRef;
import com.galtenor.kxqp.platform.reflect.hook.OppoManagerHook;
import com.galtenor.kxqp.platform.reflect.hook.ServiceManagerRef;
import com.galtenor.kxqp.platform.reflect.net.wifi.WifiInfoRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReflectionTest {
    @Test
    public void refClassesReachTheHiddenFramework() {
        // Non-null only if the framework's service manager has a clipboard binder registered.
        IBinder binder = ServiceManagerRef.getService("clipboard");
        assertNotNull(binder);

        WifiInfo info = new WifiInfo.Builder().build();
        // Writes the hidden field directly. Reading it back through the public getter shows the
        // handle is bound to the real field.
        WifiInfoRef.macAddressField.set(info, "0a:0b:0c:0d:0e:0f");
        assertEquals("0a:0b:0c:0d:0e:0f", info.getMacAddress());
        // mSSID is gone on Android 15: the setter finds its field null and does nothing.
        WifiInfoRef.setSsid(info, "lab");

        // A vendor class that Android 15 lacks: the lookup yields null and the fields stay null.
        assertNull(OppoManagerHook.getHookClass());
        assertNull(OppoManagerHook.isGrLeaderEnabled());
        // With no class bound, this call must return without throwing. Nothing else is asserted.
        OppoManagerHook.disableGrLeader();
    }

    @Test
    public void aMissingClassFallsBackToTheOlderName() {
        // The handle and field below are resolved on this class, so they are bound only if the
        // lookup settles on it.
        assertEquals("android.app.ContentProviderHolder", ContentProviderHolderHooks.contentProviderHolderClass.getName());
        assertNotNull(ContentProviderHolderHooks.providerInfoHandle);
        assertNotNull(ContentProviderHolderHooks.providerInfo);
    }

    @Test
    public void parameterTypesMatchExactlySoTheExistingOverloadIsUsed() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Android 15 has only the long-flags constructor; the int one must stay unbound.
        Object dispatcher = ServiceDispatcherRef.createServiceDispatcher(connection, context, new Handler(Looper.getMainLooper()));
        assertNotNull(dispatcher);
        // Reading the connection back shows that the bound constructor stored it.
        assertSame(connection, ServiceDispatcherRef.connectionField.get(dispatcher));
    }

    @Test
    public void membersAreFoundInSuperclasses() {
        // setupDiskCache is declared by HardwareRenderer, the superclass of ThreadedRenderer.
        assertNotNull(ReflectionHelpers.getStaticField(ThreadedRendererReflector.class, "setupDiskCacheMethod"));
    }

    @Test
    public void staticFinalFieldsAreWritten() {
        String device = Build.DEVICE;
        // Build.DEVICE is static final. The finally restores it even when the assertion fails, so
        // the changed value does not stay behind.
        try {
            BuildRef.setDevice("lab-device");
            assertEquals("lab-device", Build.DEVICE);
        } finally {
            BuildRef.setDevice(device);
        }
    }
}
