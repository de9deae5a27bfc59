package com.galtenor.kxqp.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.galtenor.kxqp.platform.parcel.AppInfo;
import com.galtenor.kxqp.platform.parcel.FeatureSet;
import com.galtenor.kxqp.platform.parcel.Token;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Rewinding to position 0 lets the creator read from the start. recycle runs in finally, so
     * the parcel goes back to the pool even when reading fails.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void appInfoFeatureSetAndTokenTravelThroughTheirCreators() {
        // Every field is set except permissions, so the round trip also shows that an unset array
        // stays null.
        AppInfo info = new AppInfo();
        info.packageName = "com.example.plugin";
        info.enabled = true;
        info.installTime = 1234L;
        info.flags.put("dark", true);
        info.flags.put("light", false);
        info.splitNames = new String[]{"config.arm64_v8a"};
        info.uid = 10123;
        info.targetSdk = 34;
        info.pairCount = 5;
        info.pairs.add(new Pair("a", 7));
        info.activities = new String[]{"com.example.plugin.Main"};
        info.hidden = true;
        info.tag = "t";
        info.names.add("alias");

        // The copy comes from CREATOR, not from the original, so each assertion checks both the
        // write order and the read order.
        AppInfo copy = roundTrip(info, (Parcelable.Creator<AppInfo>) AppInfo.CREATOR);
        assertEquals("com.example.plugin", copy.packageName);
        assertTrue(copy.enabled);
        assertEquals(1234L, copy.installTime);
        assertEquals(info.flags, copy.flags);
        assertArrayEquals(info.splitNames, copy.splitNames);
        assertNull(copy.permissions);
        assertEquals(10123, copy.uid);
        assertEquals(34, copy.targetSdk);
        assertEquals(5, copy.pairCount);
        assertEquals(info.pairs, copy.pairs);
        assertArrayEquals(info.activities, copy.activities);
        assertTrue(copy.hidden);
        assertEquals("t", copy.tag);
        assertEquals(info.names, copy.names);

        FeatureSet features = new FeatureSet(42L, "beta", new HashSet(Arrays.asList("x", "y")));
        FeatureSet featuresCopy = roundTrip(features, (Parcelable.Creator<FeatureSet>) FeatureSet.CREATOR);
        // These fields are private, so they are read reflectively.
        assertEquals(42L, (long) ReflectionHelpers.getField(featuresCopy, "id"));
        assertEquals("beta", ReflectionHelpers.getField(featuresCopy, "label"));
        assertEquals(new HashSet(Arrays.asList("x", "y")), ReflectionHelpers.getField(featuresCopy, "items"));

        Token token = roundTrip(new Token(99L), (Parcelable.Creator<Token>) Token.CREATOR);
        assertEquals(99L, (long) ReflectionHelpers.getField(token, "value"));
    }
}
