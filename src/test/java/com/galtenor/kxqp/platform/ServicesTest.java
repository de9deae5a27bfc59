package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.HandlerThread;

import com.galtenor.kxqp.platform.ams.AmsProxy;
import com.galtenor.kxqp.platform.host.PluginManager;
import com.galtenor.kxqp.platform.packagecache.LocalPackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.platform.ShadowLocalPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @Test
    public void thePlatformServicesAreBuiltAndJoined() {
        Application app = RuntimeEnvironment.getApplication();
        AmsProxy ams = AmsProxy.a(app);
        // Repeated calls return the one instance made by the first call.
        assertSame(ams, AmsProxy.a(app));

        // All three handler threads must already be running once the proxy is built.
        for (String name : new String[]{"broadcastThread", "processThread", "serviceThread"}) {
            assertTrue(name, ((HandlerThread) ReflectionHelpers.getField(ams, name)).isAlive());
        }
        LocalPackageManager packages = ReflectionHelpers.getField(ams, "connectionManager");
        // The lists checked below are the shadow's own record of registrations. They are not
        // fields of LocalPackageManager.
        ShadowLocalPackageManager registry = Shadow.extract(packages);
        assertTrue(registry.packageListeners.contains(ams));
        assertTrue(registry.packageMonitors.contains(ams));
        assertNotNull(ReflectionHelpers.getField(packages, "storage"));
        assertNotNull(ReflectionHelpers.getField(ams, "policyManager"));

        // Building the proxy starts TrampolineService. If no start was recorded, started is null
        // and the next line throws.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(app, TrampolineService.class), started.getComponent());

        PluginManager client = PluginManager.getInstance(app);
        // The no-argument form returns the instance made by the call with a context.
        assertSame(client, PluginManager.getInstance());
        Object connector = ReflectionHelpers.getField(client, "connector");
        // The authority is the host package, a colon, then the provider class name.
        assertEquals(app.getPackageName() + ":com.galtenor.kxqp.platform.PluginManagerProvider",
                ReflectionHelpers.getField(connector, "authority"));
        assertEquals(new ComponentName(app.getPackageName(), "com.galtenor.kxqp.platform.PluginManagerService"),
                ReflectionHelpers.getField(connector, "component"));
    }

    @Test
    public void aRefusedServiceStartStillBuildsTheService() {
        Context refusing = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ComponentName startService(Intent service) {
                // Simulates Android refusing a start from the background.
                throw new IllegalStateException("background start refused");
            }
        };
        // Calls the constructor directly so this context is used rather than the instance already
        // held by AmsProxy.a.
        AmsProxy ams = ReflectionHelpers.callConstructor(AmsProxy.class, ClassParameter.from(Context.class, refusing));
        assertNotNull(ReflectionHelpers.getField(ams, "sysHelper"));
    }
}
