package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.galtenor.kxqp.platform.ams.ActivityWhitelist;
import com.galtenor.kxqp.platform.multiaccount.ComponentWhitelist;
import com.galtenor.kxqp.platform.multiaccount.PackageRules;
import com.galtenor.kxqp.platform.multiaccount.PackageWhitelist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void ruleTablesAreFilledWhenFirstUsed() {
        // PackageRules initializes PackageWhitelist on the way and takes its package names.
        Set messaging = ReflectionHelpers.getStaticField(PackageRules.class, "messagingPackages");
        assertTrue(messaging.contains("com.whatsapp"));
        Set tracked = PackageWhitelist.getTrackedPackages();
        assertTrue(tracked.contains("com.eg.android.AlipayGphone"));
        Set hidden = ReflectionHelpers.getStaticField(PackageWhitelist.class, "hiddenPackages");
        assertTrue(hidden.contains("com.hpbr.bosszhipin"));

        assertTrue(ComponentWhitelist.privateServiceActions.size() > 0);
        // Pair.equals compares both members, so the entry must be exactly (true, false).
        assertEquals(new Pair(true, false), ActivityWhitelist.activityConfigs.get("com.eg.android.AlipayGphone.AlipayLogin"));
    }
}
