/*
 * Stand-in for the native core (libkxqpplatform.so): FeatureSet.writeToParcel is native there;
 * here it writes what FeatureSet(Parcel) reads.
 */
package stubs.platform;

import android.os.Parcel;

import com.galtenor.kxqp.platform.parcel.FeatureSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.Set;

@Implements(value = FeatureSet.class, isInAndroidSdk = false)
public class ShadowFeatureSet {
    @RealObject
    private FeatureSet featureSet;

    @Implementation
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong((Long) ReflectionHelpers.getField(featureSet, "id"));
        dest.writeString(ReflectionHelpers.getField(featureSet, "label"));
        Set<String> items = ReflectionHelpers.getField(featureSet, "items");
        dest.writeInt(items.size());
        for (String item : items) {
            dest.writeString(item);
        }
    }
}
