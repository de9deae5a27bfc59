/*
 * Holds an app's package and usage data in public fields and implements Parcelable. A private
 * constructor reads every field from a Parcel in one fixed order, reachable in the package through
 * a constructor that takes an extra byte. Writing to a parcel, describeContents, toString and the
 * remaining operations are all native. The flag map, pair list and name set start empty, so they
 * are non-null after either construction path.
 */
package com.galtenor.kxqp.platform.parcel;

import android.content.pm.PackageStats;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.galtenor.kxqp.platform.host.HostConfig;
import com.galtenor.kxqp.platform.plugin.pkg.PluginPackageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description: 应用信息描述类
 */
public final class AppInfo implements Parcelable {

    /** 应用包名 */
    public String packageName;

    /** 主进程名 */
    public String processName;

    /** 版本名称 */
    public String versionName;

    /** 是否启用 */
    public boolean enabled;

    /** 首次安装时间戳 */
    public long installTime;

    /** 功能标志映射表 */
    public ConcurrentHashMap flags = new ConcurrentHashMap();

    /** 最近更新时间戳 */
    public long updateTime;

    /** 用户可见名称 */
    public String label;

    /** 图标路径 */
    public String iconPath;

    /** 应用私有数据目录 */
    public String dataDir;

    /** APK 安装路径 */
    public String sourceDir;

    /** 公共 APK 路径（对外可见） */
    public String publicSourceDir;

    /** 拆分 APK 列表 */
    public String[] splitNames;

    /** Linux uid */
    public int uid;

    /** SELinux 安全标签 */
    public String seInfo;

    /** 缓存文件占用大小 */
    public long cacheSize;

    /** 遗留兼容标志位 */
    public int legacyFlags;

    /** 声明的权限列表 */
    public String[] permissions;

    /** 最小支持 SDK 版本 */
    public int minSdk;

    /** 目标 SDK 版本 */
    public int targetSdk;

    /** 任务栈亲和性 */
    public String taskAffinity;

    /**
     * Read from the parcel as its own int, separate from the loop count that fills pairs. It need
     * not equal pairs.size().
     */
    public int pairCount = 0;

    /** (String, Integer) 键值对列表 */
    public ArrayList pairs = new ArrayList();

    /** 应用数据占用大小 */
    public long dataSize;

    /** 代码缓存目录 */
    public String codePath;

    /** 资源缓存目录 */
    public String resPath;

    /** 本地库缓存目录 */
    public String nativeLibDir;

    /** 应用二进制 ABI 类型 */
    public String abiName;

    /** 应用类加载器全限定名 */
    public String classLoaderName;

    /** 应用声明的 Activity 列表 */
    public String[] activities;

    /** 应用状态码 */
    public int status;

    /** 应用优先级 */
    public int priority;

    /** 应用分类标识 */
    public String category;

    /** 应用描述信息 */
    public String description;

    /** 最近一次使用时间戳 */
    public long lastUsed;

    /** 启动次数 */
    public int launchCount;

    /** 运行权重/排序值 */
    public int rank;

    /** 是否隐藏（默认 false） */
    public boolean hidden;

    /** 自定义标签 */
    public String tag;

    /** 系统包统计信息 */
    public PackageStats packageStats;

    /** 宿主配置 */
    public HostConfig config;

    /** 插件包信息 */
    public PluginPackageInfo vipInfo;

    /** 附加包名列表 */
    public HashSet names = new HashSet();

    /**
     * Factory used by the Parcelable machinery to rebuild AppInfo instances from parcels.
     */
    public static final Creator CREATOR = new AppInfoCreator();

    public AppInfo() {
    }

    /**
     * The read order here is the wire format: any writer must emit the same fields, in the same
     * order and with the same types, or every later field is misread.
     */
    private AppInfo(Parcel parcel) {
        packageName = parcel.readString();
        processName = parcel.readString();
        versionName = parcel.readString();
        enabled = parcel.readInt() != 0;
        installTime = parcel.readLong();
        // Flag entries are stored as a count followed by (string key, int) pairs, where any
        // non-zero int means true. For example, a count of 2 with entries ("x", 1) and (null, 0)
        // leaves flags holding only x=true.
        int flagCount = parcel.readInt();
        for (int index = 0; index < flagCount; index++) {
            String key = parcel.readString();
            boolean value = parcel.readInt() != 0;
            // Null keys are skipped because ConcurrentHashMap rejects null keys. The skipped
            // entry's int has already been consumed, so the stream stays aligned.
            if (key != null) {
                flags.put(key, value);
            }
        }
        updateTime = parcel.readLong();
        label = parcel.readString();
        iconPath = parcel.readString();
        dataDir = parcel.readString();
        sourceDir = parcel.readString();
        publicSourceDir = parcel.readString();
        // createStringArray yields null when the stored length is negative, so splitNames,
        // permissions and activities may be null after reading.
        splitNames = parcel.createStringArray();
        uid = parcel.readInt();
        seInfo = parcel.readString();
        cacheSize = parcel.readLong();
        legacyFlags = parcel.readInt();
        permissions = parcel.createStringArray();
        minSdk = parcel.readInt();
        targetSdk = parcel.readInt();
        taskAffinity = parcel.readString();
        // Two separate ints follow: the stored pairCount value, then the number of (string, int)
        // pairs to read.
        pairCount = parcel.readInt();
        // Each pair is read as a string then an int and wrapped as Pair(String, Integer). Null
        // first values are kept, unlike null flag keys.
        int pairSize = parcel.readInt();
        for (int index = 0; index < pairSize; index++) {
            String first = parcel.readString();
            int second = parcel.readInt();
            pairs.add(new Pair(first, Integer.valueOf(second)));
        }
        dataSize = parcel.readLong();
        codePath = parcel.readString();
        resPath = parcel.readString();
        nativeLibDir = parcel.readString();
        abiName = parcel.readString();
        classLoaderName = parcel.readString();
        activities = parcel.createStringArray();
        status = parcel.readInt();
        priority = parcel.readInt();
        category = parcel.readString();
        description = parcel.readString();
        lastUsed = parcel.readLong();
        launchCount = parcel.readInt();
        rank = parcel.readInt();
        hidden = parcel.readInt() != 0;
        tag = parcel.readString();
        // Names go into a HashSet, so duplicates collapse. Reading "a", "a" and "b" leaves two
        // entries, and the set no longer reflects the stored count.
        int nameCount = parcel.readInt();
        for (int index = 0; index < nameCount; index++) {
            String name = parcel.readString();
            names.add(name);
        }
    }

    /**
     * Package-private entry to the private parcel constructor. The byte argument is ignored.
     */
    AppInfo(Parcel parcel, byte ignored) {
        this(parcel);
    }

    public static native AppInfo a(Parcel parcel, int flags);

    public static native void a(AppInfo info, Parcel parcel);

    public static native void a(AppInfo target, AppInfo source);

    public final native void a(Bundle bundle);

    public final native boolean a();

    public final native void b(Bundle bundle);

    public final native boolean b();

    public final native boolean c();

    public final native boolean d();

    @Override
    public final native int describeContents();

    public final native boolean e();

    public final native boolean f();

    public final native boolean g();

    public final native boolean h();

    public final native boolean i();

    public final native boolean j();

    public final native Bundle k();

    public final native Bundle l();

    @Override
    public final native String toString();

    /**
     * Must write fields in exactly the order the parcel constructor reads them.
     */
    @Override
    public final native void writeToParcel(Parcel dest, int flags);
}
