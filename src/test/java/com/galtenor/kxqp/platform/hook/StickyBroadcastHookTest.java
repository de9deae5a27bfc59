package com.galtenor.kxqp.platform.hook;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PermissionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StickyBroadcastHookTest {
    private static boolean hasStickyPermission(Application app) {
        // A new hook is built on each call, so the permission check runs against the package
        // manager's state at that moment.
        return ReflectionHelpers.getField(new StickyBroadcastHook(app, false), "hasStickyPermission");
    }

    @Test
    public void onlyAnExplicitDenialClearsTheStickyPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // Undefined permission: the check is skipped and the permission is assumed.
        assertTrue(hasStickyPermission(app));

        PermissionInfo sticky = new PermissionInfo();
        sticky.name = "android.permission.BROADCAST_STICKY";
        // Once the permission is defined but not granted to the app, the check reports a denial
        // and the flag is cleared.
        shadowOf(app.getPackageManager()).addPermissionInfo(sticky);
        assertFalse(hasStickyPermission(app));
    }
}
