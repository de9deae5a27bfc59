package com.galtenor.kxqp.platform.parcel;

import android.os.Parcel;
import android.os.Parcelable;

final class FeatureSetCreator implements Parcelable.Creator<FeatureSet> {
    @Override
    public FeatureSet createFromParcel(Parcel source) {
        // Reads one FeatureSet from the parcel's current position. Reads must follow the order the
        // fields were written.
        return new FeatureSet(source);
    }

    @Override
    public FeatureSet[] newArray(int size) {
        return new FeatureSet[size];
    }
}
