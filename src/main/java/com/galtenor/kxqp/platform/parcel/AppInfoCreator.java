package com.galtenor.kxqp.platform.parcel;

import android.os.Parcel;
import android.os.Parcelable;

final class AppInfoCreator implements Parcelable.Creator<AppInfo> {
    @Override
    public AppInfo createFromParcel(Parcel source) {
        // Reads one AppInfo from the parcel's current position through its byte-taking
        // constructor.
        return new AppInfo(source, (byte) 0);
    }

    @Override
    public AppInfo[] newArray(int size) {
        return new AppInfo[size];
    }
}
