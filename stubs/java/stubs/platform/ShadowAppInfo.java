/*
 * Stand-in for the native core (libkxqpplatform.so): AppInfo.writeToParcel is native there; here
 * it writes the fields in the order that AppInfo(Parcel) reads them.
 */
package stubs.platform;

import android.os.Parcel;
import android.util.Pair;

import com.galtenor.kxqp.platform.parcel.AppInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Map;

@Implements(value = AppInfo.class, isInAndroidSdk = false)
public class ShadowAppInfo {
    @RealObject
    private AppInfo info;

    @Implementation
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(info.packageName);
        dest.writeString(info.processName);
        dest.writeString(info.versionName);
        dest.writeInt(info.enabled ? 1 : 0);
        dest.writeLong(info.installTime);
        dest.writeInt(info.flags.size());
        for (Object entry : info.flags.entrySet()) {
            Map.Entry flag = (Map.Entry) entry;
            dest.writeString((String) flag.getKey());
            dest.writeInt(Boolean.TRUE.equals(flag.getValue()) ? 1 : 0);
        }
        dest.writeLong(info.updateTime);
        dest.writeString(info.label);
        dest.writeString(info.iconPath);
        dest.writeString(info.dataDir);
        dest.writeString(info.sourceDir);
        dest.writeString(info.publicSourceDir);
        dest.writeStringArray(info.splitNames);
        dest.writeInt(info.uid);
        dest.writeString(info.seInfo);
        dest.writeLong(info.cacheSize);
        dest.writeInt(info.legacyFlags);
        dest.writeStringArray(info.permissions);
        dest.writeInt(info.minSdk);
        dest.writeInt(info.targetSdk);
        dest.writeString(info.taskAffinity);
        dest.writeInt(info.pairCount);
        dest.writeInt(info.pairs.size());
        for (Object entry : info.pairs) {
            Pair pair = (Pair) entry;
            dest.writeString((String) pair.first);
            dest.writeInt((Integer) pair.second);
        }
        dest.writeLong(info.dataSize);
        dest.writeString(info.codePath);
        dest.writeString(info.resPath);
        dest.writeString(info.nativeLibDir);
        dest.writeString(info.abiName);
        dest.writeString(info.classLoaderName);
        dest.writeStringArray(info.activities);
        dest.writeInt(info.status);
        dest.writeInt(info.priority);
        dest.writeString(info.category);
        dest.writeString(info.description);
        dest.writeLong(info.lastUsed);
        dest.writeInt(info.launchCount);
        dest.writeInt(info.rank);
        dest.writeInt(info.hidden ? 1 : 0);
        dest.writeString(info.tag);
        dest.writeInt(info.names.size());
        for (Object name : info.names) {
            dest.writeString((String) name);
        }
    }
}
