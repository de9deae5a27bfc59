/*
 * Static helpers for the platform layer. They cover resource and dimension conversion, package and
 * component lookups that return null instead of throwing, merging of package-manager query
 * results, file, zip and permission work, ABI and houdini detection, and path rewrites between
 * /data/data and per-user data directories. Many helpers catch their own exceptions and fall back
 * to null, -1, false or an empty result, so callers must check those values; copyFile,
 * writeBytesToFile, rebuildZip and readFileBytes are the ones that declare IOException. Static
 * fields cache some results for the life of the process: the 64-bit ABI set, the main channel id
 * and the two houdini checks. The ABI helpers build on one another: getPrimaryAbi depends on
 * is64BitRuntime, and getCurrentAbiName and prepareOatCache both depend on getPrimaryAbi.
 */
package com.galtenor.kxqp.platform.reflect;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.system.Os;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;

import com.galtenor.kxqp.platform.ApplicationProxy;
import com.galtenor.kxqp.platform.assist.LbAssistManager;
import com.galtenor.kxqp.platform.parcel.AccountEntry;
import com.galtenor.kxqp.platform.proxy.AccountManagerProxy;
import com.galtenor.kxqp.platform.device.AbiConfig;
import com.galtenor.kxqp.platform.device.AndroidVersion;
import com.galtenor.kxqp.platform.reflect.dex.DexMetadataReader;
import com.galtenor.kxqp.platform.reflect.mirror.android.activity.EntryCacheRef;
import com.galtenor.kxqp.platform.reflect.mirror.android.activity.EntryRef;
import com.galtenor.kxqp.platform.reflect.hook.UserHandleRef;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.DeviceIdHelper;
import com.galtenor.kxqp.platform.hook.ipc.packagemanager.ResultWrapper;
import com.galtenor.kxqp.platform.reflect.mirror.runtime.abi.AbiDetector;
import com.galtenor.kxqp.platform.reflect.util.ReflectUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class PlatformUtils {
    /**
     * Used only by the debug log in isHoudiniBridgeReady.
     */
    private static final String TAG = PlatformUtils.class.getSimpleName();

    /**
     * Filled on first use by getSupportedAbiSet under the class lock. It stays null until that
     * call and is never reset afterwards.
     */
    private static Set abiCache = null;
    /**
     * -1 means not read yet. getMainChannelId keeps retrying the metadata lookup for as long as
     * the value is still -1.
     */
    private static int mainChannelId = -1;

    /**
     * Converts using the current display density and truncates toward zero. For example, 10.5 dp
     * at density 2.0 gives 21, and 1.3 dp at density 1.5 gives 1 (1.95 cut down).
     */
    public static int dpToPx(Context context, float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns 0 when either context is null, when id is not positive, or when no matching
     * animation is found in the target package.
     */
    public static int translateAnimResId(Context from, Context to, int id) {
        int animId = 0;
        if (from != null && to != null && id > 0) {
            // Ids accepted by isValidResourceId pass through unchanged. Only ids from 0x7f000000
            // up are remapped by resource name.
            if (isValidResourceId(id)) {
                animId = id;
            } else {
                String name = null;
                try {
                    // A missing id makes getResourceName throw. That leaves name null, and the
                    // result stays 0.
                    name = from.getResources().getResourceName(id);
                } catch (Exception e) {
                }
                if (!TextUtils.isEmpty(name)) {
                    // The name carries its package and type, for example "pkg:anim/fade".
                    // getIdentifier returns 0 when the target package has no resource that matches
                    // it.
                    animId = to.getResources()
                            .getIdentifier(name, "anim", to.getPackageName());
                }
            }
        }
        return animId;
    }

    // Ids below 0x7f000000 are outside the app's own package range.
    public static boolean isValidResourceId(int id) {
        return id > 0 && id < 0x7f000000;
    }

    /**
     * Calls android.os.FileUtils.setPermissions(path, mode, uid, gid) through reflection, passing
     * -1 for both uid and gid. Returns that call's result, or -1 when the class or method cannot
     * be reached or the call throws.
     */
    public static int setFilePermissions(String file, int mode) {
        int result = -1;
        try {
            Class fileUtils = Class.forName("android.os.FileUtils");
            result = ((int) ReflectUtils.invokeStaticMethod(fileUtils, "setPermissions",
                    new Object[]{file, mode, -1, -1},
                    new Class[]{String.class, int.class, int.class, int.class}));
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Matches by identity, so a subclass of clazz does not match. A negative from is clamped to 0,
     * and a null list or a from at or past the end returns -1.
     */
    public static int indexOfClass(Class[] list, Class clazz, int from) {
        if (from < 0)
            from = 0;
        if (null != list && list.length > from) {
            for (int i = from; i < list.length; i++) {
                if (clazz == list[i]) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Scans from the end, so the last element that is an instance of clazz or of a subclass is
     * returned. Null elements never match because isInstance(null) is false.
     */
    public static int lastIndexOfInstance(Object[] list, Class clazz) {
        if (null != list && list.length > 0) {
            for (int i = list.length - 1; i >= 0; i--) {
                if (clazz.isInstance(list[i])) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Forward version of lastIndexOfInstance starting at from. A negative from is clamped to 0,
     * and a from past the end returns -1.
     */
    public static int indexOfInstance(Object[] list, Class clazz, int from) {
        if (from < 0) {
            from = 0;
        }
        if (null != list && list.length > from) {
            for (int i = from; i < list.length; i++) {
                if (clazz.isInstance(list[i])) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Copies by writing the intent into a Parcel and reading it back, so the result does not share
     * the original's Intent object.
     */
    public static Intent copyIntent(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the parcel cursor at the end, so it must be rewound before
        // createFromParcel reads.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled right after reading, so only the returned Intent outlives this
        // call.
        parcel.recycle();
        return copy;
    }

    /**
     * Requests GET_META_DATA so the returned info carries metaData. Returns null for a null
     * manager, an empty name, an unknown package or any exception.
     */
    public static ApplicationInfo getApplicationInfoOrNull(PackageManager pm,
                                                           String pkgName) {
        ApplicationInfo info = null;
        if (pm != null && !TextUtils.isEmpty(pkgName)) {
            try {
                info = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            } catch (Exception e) {
            }
        }
        return info;
    }

    /**
     * Same contract as getApplicationInfoOrNull, but the caller picks the flags.
     */
    public static PackageInfo getPackageInfoOrNull(PackageManager pm,
                                                   String pkgName, int flags) {
        PackageInfo info = null;
        if (pm != null && !TextUtils.isEmpty(pkgName)) {
            try {
                info = pm.getPackageInfo(pkgName, flags);
            } catch (Exception e) {
            }
        }
        return info;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Drawables without a natural size report -1, and raising that to 1 keeps createBitmap
        // from getting a zero or negative size. A null drawable throws here, unlike in
        // toBitmapOrNull.
        final int width = Math.max(drawable.getIntrinsicWidth(), 1);
        final int height = Math.max(drawable.getIntrinsicHeight(), 1);
        // An opaque drawable needs no alpha channel, so it gets RGB_565 at 2 bytes per pixel
        // instead of 4.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 :
                        Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the list itself unless the method's declared return type is one that
     * ResultWrapper.canWrap accepts; in that case the wrapped form is returned. A null method
     * means no wrapping.
     */
    public static Object wrapReturnValue(Method method, List list) {
        Object result = list;
        Class returnType = null;
        if (method != null) {
            returnType = method.getReturnType();
        }
        if (returnType != null && ResultWrapper.canWrap(returnType)) {
            result = ResultWrapper.wrap(list);
        }
        return result;
    }

    /**
     * Returns null below API 21. Otherwise it tries three sources in order: the native library
     * directory name (only when houdini is supported), then AbiDetector on the value of
     * theOneField, then a mapping from getPrimaryAbi.
     */
    public static String getCurrentAbiName(Context context) {
        String abiName = null;
        if ((AndroidVersion.sdkInt >= 21)) {
            // do/while(false) acts as a block that can be left early. Any failed check breaks out
            // to the AbiDetector lookup instead of returning.
            do {
                if (!isHoudiniSupported() || context == null) {
                    break;
                }
                // Name of the native library dir, e.g. "arm" or "x86"
                final String libpath = context.getApplicationInfo().nativeLibraryDir;
                if (TextUtils.isEmpty(libpath)) {
                    break;
                }
                File dir = new File(libpath);
                abiName = dir.getName();
                if (TextUtils.isEmpty(abiName)) {
                    break;
                }

                // Only a directory name containing arm or x86 is taken as the answer; for example,
                // ".../lib/arm" returns "arm". Any other name is overwritten by the next step.
                if (abiName.contains("arm") || abiName.contains("x86")) {
                    return abiName;
                }
            } while (false);

            // theOneField is read as a static field, hence the null receiver.
            abiName = AbiDetector.getAbiName(AbiDetector.theOneField.get(null));

            if (TextUtils.isEmpty(abiName)) {
                String abi = getPrimaryAbi();
                // For example, a 64-bit runtime with primary "arm64-v8a" gives "arm64", and a
                // 32-bit runtime with "armeabi-v7a" gives "arm". A primary ABI that matches
                // neither family leaves null.
                if (is64BitRuntime()) {
                    if (abi.contains("arm64-v8a")) {
                        abiName = "arm64";
                    } else if (abi.contains("x86_64")) {
                        abiName = "x86_64";
                    }
                } else {
                    if (abi.contains("arm")) {
                        abiName = "arm";
                    } else if (abi.contains("x86")) {
                        abiName = "x86";
                    }
                }
            }
        }
        return abiName;
    }


    @TargetApi(21)
    public static boolean is64BitRuntime() {
        // A null 64-bit ABI list is taken as a 32-bit-only device, so the answer is false without
        // further checks.
        if (AbiConfig.SUPPORTED_64_BIT_ABIS == null) {
            return false;
        }
        if (AndroidVersion.sdkInt >= 23) {
            try {
                // On API 23 and up, Process answers directly. A NoSuchMethodError falls through to
                // AbiDetector, which is also the only path on API 21 and 22.
                return android.os.Process.is64Bit();
            } catch (NoSuchMethodError e) {
            }
        }
        return AbiDetector.is64Bit(AbiDetector.theOneField.get(null));
    }


    @TargetApi(21)
    public static boolean hasHighBitFlag(ApplicationInfo ai) {
        // True only on API 21 and up when the top bit (0x80000000) of flags is set. Because flags
        // is an int, this is its sign bit.
        return (AndroidVersion.sdkInt >= 21
                && (ai.flags & 0x80000000) != 0);
    }

    /**
     * get process name
     * @param context context
     * @param pid pid
     * @return process name
     */
    public static String getProcessNameByPid(Context context, int pid) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Linear search of the running-process list. Returns the first name whose pid matches, or
        // null when none does.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process != null && process.pid == pid) {
                processName = process.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * Builds the key for grouping activities into tasks. For singleInstance, activity com.a/.Main
     * gives "SI-com.a-com.a.Main". Otherwise a non-null taskAffinity is used as is, even an empty
     * one. Without one, the key is "com.a-com.a.Main".
     */
    public static String getTaskAffinityKey(ActivityInfo info) {
        String taskAffinity;
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            taskAffinity = String.format("SI-%s-%s", info.packageName, info.name);
        } else {
            if (info.taskAffinity != null) {
                taskAffinity = info.taskAffinity;
            } else {
                taskAffinity = String.format("%s-%s", info.packageName, info.name);
            }
        }

        return taskAffinity;
    }

    /**
     * Below API 26 the result is cacheDir plus the APK name with its last extension replaced by
     * .dex: "base.apk" gives "base.dex", "foo" gives "foo.dex", and "a.dex" is kept. From API 26
     * it is <apk dir>/oat/<bitName>/<name>.odex.
     */
    public static String getOdexPath(File apk, File cacheDir, String bitName) {
        String path;
        if (AndroidVersion.sdkInt < 26) {
            String odexName = apk.getName();
            if (!odexName.endsWith(".dex")) {
                int index = odexName.lastIndexOf(".");
                if (index < 0) {
                    odexName += ".dex";
                } else {
                    // The capacity index + 4 is exactly the length of the stem plus ".dex", and
                    // index + 5 below fits ".odex".
                    StringBuilder sb = new StringBuilder(index + 4);
                    sb.append(odexName, 0, index)
                            .append(".dex");
                    odexName = sb.toString();
                }
            }
            File odex = new File(cacheDir, odexName);
            path = odex.getPath();
        } else {
            String odexName = apk.getName();
            int index = odexName.lastIndexOf(".");
            if (index < 0) {
                odexName += ".odex";
            } else {
                StringBuilder sb = new StringBuilder(index + 5);
                sb.append(odexName, 0, index)
                        .append(".odex");
                odexName = sb.toString();
            }
            File parent = new File(apk.getParentFile(), "oat");
            File abiOatDir = new File(parent, bitName);
            // Creates <apk dir>/oat/<bitName> as a side effect so the parent of the returned path
            // exists. The mkdirs result is not checked.
            abiOatDir.mkdirs();
            File odex = new File(abiOatDir, odexName);
            path = odex.getPath();
        }
        return path;
    }

    /**
     * 获取规范路径
     * @param noEmpty true: 不检查路径是否存在；false: 路径不存在时返回null
     */
    public static String getCanonicalPathOrNull(String src, boolean noEmpty) {
        File dir = new File(src);
        String result = null;
        if (noEmpty || dir.exists()) {
            try {
                // Canonicalising resolves symlinks and . or .. segments. An IOException is printed
                // and leaves the result null.
                result = dir.getCanonicalPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Requires the path to exist, so a missing path returns null. getDalvikCachePath and
     * userPathToDataPath pass that null on.
     */
    public static String getCanonicalPath(String src) {
        return getCanonicalPathOrNull(src, false);
    }

    /**
     * Joins with File.pathSeparator, which is ':' on Android. For example, base "/a" with
     * ["/b","/c"] gives "/a:/b:/c". A null base or a null or empty array returns base unchanged.
     */
    public static String joinPathList(String base, String[] split) {
        if (base != null && split != null && split.length > 0) {
            List<String> path = new ArrayList<String>();
            path.add(base);
            path.addAll(Arrays.asList(split));
            return TextUtils.join(File.pathSeparator, path);
        }
        return base;
    }

    public static ArrayList filterAccounts(Set accountSet, Set typeSet) {
        // Fetches the accounts of every type (a null type) from the proxy, then filters them
        // locally.
        AccountEntry[] accounts = AccountManagerProxy.getInstance().getAccounts((String) null);
        ArrayList filteredAccounts = new ArrayList(accounts.length);
        for (Account account : accounts) {
            // A null set turns off that filter, so filterAccounts(null, null) returns every
            // account. Membership in accountSet uses Account equality; typeSet is matched against
            // the account's type string.
            if ((accountSet == null || accountSet.contains(account))
                    && (typeSet == null || typeSet.contains(account.type))) {
                filteredAccounts.add(account);
            }
        }
        return filteredAccounts;
    }

    /**
     * Builds the set once from the 64-bit ABI list, or an empty immutable set when that list is
     * null. Later calls return the same cached instance.
     */
    public static Set getSupportedAbiSet() {
        synchronized (PlatformUtils.class) {
            if (abiCache == null) {
                if (AbiConfig.SUPPORTED_64_BIT_ABIS != null) {
                    abiCache = new HashSet(Arrays.asList(AbiConfig.SUPPORTED_64_BIT_ABIS));
                } else {
                    abiCache = Collections.emptySet();
                }
            }
            return abiCache;
        }
    }

    @TargetApi(21)
    public static boolean isSupportedAbi(String abi) {
        if (AbiConfig.SUPPORTED_64_BIT_ABIS != null) {
            Set abiSet = getSupportedAbiSet();
            return abiSet.contains(abi);
        }
        return false;
    }

    /**
     * Merges two provider lists keyed by package and class name. Secondary entries go in first and
     * primary entries overwrite them, so on a duplicate the primary entry wins. The result follows
     * HashMap order, not input order. If one list is null or empty, the other list object is
     * returned as is, so both being null gives null.
     */
    public static List mergeProviderInfos(List primary, List secondary) {
        if (primary == null || primary.size() == 0) {
            return secondary;
        }
        if (secondary == null || secondary.size() == 0) {
            return primary;
        }

        HashMap map = new HashMap();
        for (Object first : secondary) {
            ProviderInfo info = (ProviderInfo) first;
            map.put(new ComponentName(info.packageName, info.name), info);
        }
        for (Object last : primary) {
            ProviderInfo info = (ProviderInfo) last;
            map.put(new ComponentName(info.packageName, info.name), info);
        }

        return new ArrayList(map.values());
    }

    /**
     * Keeps all of primary in its original order, then appends entries from others whose component
     * is not already in primary. For example, primary [A,B] and others [B,C] give [A,B,C]. Entries
     * in others with no info for the given type are dropped, and duplicates within others are all
     * appended because only primary fills the map.
     */
    public static List mergeResolveInfos(List primary, List others, ComponentType type) {
        if (primary == null || primary.size() == 0) {
            return others;
        } else if (others == null || others.size() == 0) {
            return primary;
        }

        List result = new ArrayList(primary);
        HashMap map = new HashMap();
        // Activities and receivers both resolve through activityInfo, so one branch serves both.
        if (type == ComponentType.ACTIVITY || type == ComponentType.RECEIVER) {
            for (Object obj : primary) {
                ResolveInfo info = (ResolveInfo) obj;
                if (info.activityInfo != null) {
                    map.put(new ComponentName(info.activityInfo.packageName, info.activityInfo.name), info);
                }
            }

            for (Object obj : others) {
                ResolveInfo info = (ResolveInfo) obj;
                if (info.activityInfo != null &&
                        map.get(new ComponentName(info.activityInfo.packageName, info.activityInfo.name)) == null) {
                    result.add(info);
                }
            }
        } else if (type == ComponentType.SERVICE) {
            for (Object obj : primary) {
                ResolveInfo info = (ResolveInfo) obj;
                if (info.serviceInfo != null) {
                    map.put(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), info);
                }
            }

            for (Object obj : others) {
                ResolveInfo info = (ResolveInfo) obj;
                if (info.serviceInfo != null &&
                        map.get(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name)) == null) {
                    result.add(info);
                }
            }
        } else if (type == ComponentType.PROVIDER && AndroidVersion.sdkInt >= 19) {
            // providerInfo exists on ResolveInfo only from API 19. Below that, and for any other
            // type, the result is just the copy of primary.
            for (Object obj : primary) {
                ResolveInfo info = (ResolveInfo) obj;
                if (info.providerInfo != null) {
                    map.put(new ComponentName(info.providerInfo.packageName, info.providerInfo.name), info);
                }
            }

            for (Object obj : others) {
                ResolveInfo info = (ResolveInfo) obj;
                if (info.providerInfo != null &&
                        map.get(new ComponentName(info.providerInfo.packageName, info.providerInfo.name)) == null) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * Writes the target's position relative to the ancestor into offset[0] and offset[1], so
     * offset needs at least two slots. Only getLeft and getTop are summed, so scroll offsets and
     * translations are not included.
     */
    public static void computeViewOffset(View ancestorView, View targetView, int[] offset) {
        offset[0] = targetView.getLeft();
        offset[1] = targetView.getTop();
        ViewParent parent = targetView.getParent();
        // The walk stops before adding the ancestor's own position, or at the first parent that is
        // not a View, such as the view root. If the ancestor is not in the chain, the offset runs
        // up to the top of the hierarchy.
        while (parent instanceof View && parent != ancestorView) {
            offset[0] += ((View) parent).getLeft();
            offset[1] += ((View) parent).getTop();
            parent = parent.getParent();
        }
    }

    public static void copyFileOrDirectory(File from, File to) {
        if (from != null && from.exists()
                && !from.getPath().equals(to.getPath())) {
            // This is a substring test. A target nested inside the source, such as "/a/b/copy" for
            // "/a/b", is removed first, and so is "/a/bc", because it also contains "/a/b".
            if (to.getPath().contains(from.getPath())
                    && to.exists()) {
                deletePath(to.getPath());
            }
            try {
                if (from.isDirectory()) {
                    // The source is listed before the target directory is created. A target inside
                    // the source therefore does not show up in the listing and is not copied into
                    // itself.
                    File[] files = from.listFiles();
                    if (!to.exists()) {
                        to.mkdirs();
                    } else if (!to.isDirectory() && to.canWrite()) {
                        to.delete();
                        to.mkdirs();
                    }
                    // setReadable(boolean, boolean) exists from API 9. Passing false for ownerOnly
                    // makes the file readable by all users.
                    if (Build.VERSION.SDK_INT >= 9) {
                        to.setReadable(true, false);
                    }
                    if (files != null && files.length > 0) {
                        for (File ff : files) {
                            File localFile = new File(to, ff.getName());
                            if (ff.isFile()) {
                                copyFile(ff.getPath(), localFile.getPath());
                                if (Build.VERSION.SDK_INT >= 9) {
                                    localFile.setReadable(true, false);
                                }
                            } else {
                                // Subdirectories are copied by recursion, which runs the same
                                // setup for each level.
                                copyFileOrDirectory(ff, localFile);
                            }
                        }
                    }
                } else {
                    copyFile(from.getPath(), to.getPath());
                    if (Build.VERSION.SDK_INT >= 9) {
                        to.setReadable(true, false);
                    }
                }
            } catch (Exception ioe) {
                // Errors are printed and swallowed, so a failure partway through leaves a partial
                // tree and the caller gets no signal.
                ioe.printStackTrace();
            }
        }
    }

    /**
     * Does nothing for an empty path or one that does not exist.
     */
    public static void deletePath(String src) {
        if (!TextUtils.isEmpty(src)) {
            File dir = new File(src);
            if (dir.exists()) {
                deleteRecursively(dir);
            }
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. If listFiles
     * returns null, as for an unreadable directory, only the final delete is tried. All delete
     * failures are ignored.
     */
    private static void deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            File[] cntFiles = dir.listFiles();
            int i = 0;
            while (cntFiles != null && i < cntFiles.length) {
                deleteRecursively(cntFiles[i]);
                i++;
            }
        }

        dir.delete();
    }

    /**
     * Creates or truncates dst; its parent directory must already exist. IOExceptions from opening
     * or copying reach the caller, while errors from close are swallowed.
     */
    public static void copyFile(String src, String dst) throws IOException {
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dst));
            byte[] buf = new byte[8192];
            int length;
            while ((length = in.read(buf)) != -1) {
                out.write(buf, 0, length);
            }
            // Flushing inside the try lets a write failure throw here instead of being lost in the
            // close below, where exceptions are ignored.
            out.flush();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Deletes the direct children of path whose names are not in excludeFiles, matched by simple
     * name. For example, /d holding a and b with ["a"] deletes only b, and /d stays. A null or
     * empty exclude list, or a path that is a plain file, deletes path itself.
     */
    public static void deleteFilesExcept(String path,
                                         List<String> excludeFiles) {
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            if (dir.exists()) {
                if (dir.isDirectory() && excludeFiles != null
                        && excludeFiles.size() != 0) {
                    File[] subFiles = dir.listFiles();
                    if (subFiles != null && subFiles.length != 0) {
                        for (File file : subFiles) {
                            if (!excludeFiles.contains(file.getName())) {
                                deleteRecursively(file);
                            }
                        }
                    }
                } else {
                    deleteRecursively(dir);
                }
            }
        }
    }

    /**
     * Creates or truncates the file and writes the whole array in one call. Errors on close are
     * ignored, but errors on open or write propagate.
     */
    public static void writeBytesToFile(File file, byte[] bytes) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Writes a new zip at dstPath. It first copies every entry from each source zip in list order,
     * then appends the given in-memory entries. If anything throws, the output is closed and a
     * partial file stays at dstPath.
     */
    public static void rebuildZip(String dstPath, List<String> srcPath,
                                  List<ZipEntryData> entries) throws IOException {
        ZipOutputStream dst
                = new ZipOutputStream(new FileOutputStream(dstPath));
        try {
            if (srcPath != null && srcPath.size() > 0) {
                // A 512 KiB buffer is shared by all entries.
                byte[] buffer = new byte[512 * 1024];
                for (String path : srcPath) {
                    ZipInputStream src
                            = new ZipInputStream(new FileInputStream(path));
                    try {
                        ZipEntry entry = src.getNextEntry();
                        while (entry != null) {
                            // A compressed entry is recompressed on write, so its recorded
                            // compressed size would no longer match. Cloning it and setting -1
                            // lets ZipOutputStream fill in the new size. STORED entries keep the
                            // size and CRC they were read with.
                            if (entry.getMethod() != ZipEntry.STORED) {
                                entry = new ZipEntry(entry);
                                entry.setCompressedSize(-1);
                            }
                            dst.putNextEntry(entry);
                            // Reading returns -1 at the end of the current entry, which ends this
                            // entry's copy.
                            int count = src.read(buffer);
                            while (count >= 0) {
                                dst.write(buffer, 0, count);
                                count = src.read(buffer);
                            }
                            dst.closeEntry();
                            entry = src.getNextEntry();
                        }
                    } finally {
                        src.close();
                    }
                }
            }

            // These entries use the stream's default compression. A name that was already written
            // from a source zip makes putNextEntry throw a ZipException.
            if (entries != null && entries.size() > 0) {
                for (ZipEntryData e : entries) {
                    ZipEntry ze = new ZipEntry(e.name);
                    dst.putNextEntry(ze);
                    // Only the slice from offset, length bytes long, is written, not the whole
                    // backing array.
                    dst.write(e.data, e.offset, e.length);
                    dst.closeEntry();
                }
            }
        } finally {
            dst.close();
        }
    }

    /**
     * From API 9 this marks the file executable for all users. On older releases it falls back to
     * mode 0755 through setFilePermissions. A null file is ignored.
     */
    public static void makeExecutable(File file) {
        if (file != null) {
            if (AndroidVersion.sdkInt > 8) {
                file.setExecutable(true, false);
            } else {
                setFilePermissions(file.getAbsolutePath(), 0755);
            }
        }
    }

    /**
     * Same split as makeExecutable, but the old-release fallback also sets 0755, so it grants
     * execute as well. Unlike makeExecutable, a null file is not checked.
     */
    public static void makeReadable(File file) {
        if (AndroidVersion.sdkInt > 8) {
            file.setReadable(true, false);
        } else {
            setFilePermissions(file.getAbsolutePath(), 0755);
        }
    }

    /**
     * Copies one zip entry to dir/targetFileName, creating dir if needed. Returns true only after
     * a full copy. A missing entry or a directory entry returns false before any file is touched.
     */
    public static boolean extractZipEntry(String apkPath, String dir, String file, String targetFileName) {
        ZipFile zipFile = null;
        InputStream in = null;
        OutputStream out = null;

        try {
            zipFile = new ZipFile(apkPath);
            ZipEntry entry = zipFile.getEntry(file);
            if (entry == null || entry.isDirectory()) {
                return false;
            }
            new File(dir).mkdirs();
            // Adds a slash only if dir lacks one, so "/x" and "/x/" both give "/x/lib.so" for
            // targetFileName "lib.so".
            String dstPath = dir + (dir.endsWith("/") ? targetFileName : ("/" + targetFileName));
            File dstFile = new File(dstPath);
            if (dstFile.exists()) { // Delete old.
                dstFile.delete();
            }

            byte[] buffer = new byte[1024];
            int length;
            out = new BufferedOutputStream(new FileOutputStream(dstPath));
            in = new BufferedInputStream(zipFile.getInputStream(entry));
            while ((length = in.read(buffer, 0, 1024)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();

            return true;
        } catch (Exception e) {
            // Exceptions are printed and other Throwables, such as an OutOfMemoryError, are
            // silent. Both return false and can leave a partial target file.
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reads the integer meta-data "MainChId" of this app once and caches it. A null context
     * returns the current value without trying.
     */
    public static int getMainChannelId(Context context) {
        if (mainChannelId == -1) {
            if (context == null) {
                return mainChannelId;
            }
            try {
                ApplicationInfo ai = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // A missing key or missing metaData gives -1. That keeps the cache unset, so the
                // next call with a context looks again.
                mainChannelId = (ai != null && ai.metaData != null)
                        ? ai.metaData.getInt("MainChId", -1) : -1;
            } catch (Exception e) {
            }
        }
        return mainChannelId;
    }

    public static boolean hasNoFieldDiff(Object a, Object b, HashSet fieldExclude) {
        //大家都是null，说明没有变化的
        if (a == null && b == null) {
            return true;
        }
        //一个非null一个是null的，肯定是有变化的
        if ((a == null && b != null) ||
                (a != null && b == null)) {
            return false;
        }
        //class的类型不同的，也是有变化的
        if (a.getClass() != b.getClass()) {
            return false;
        }
        // Two objects count as equal when diffFields reports nothing. Fields it skips (final,
        // excluded or List-valued) therefore never make them differ.
        return diffFields(a, b, fieldExclude).size() <= 0;
    }

    /**
     * Returns a map from field name to a map holding "oldValue" (from a) and "newValue" (from b),
     * with one entry for each field that differs.
     */
    private static Map diffFields(Object a, Object b, HashSet fieldExclude) {
        Map mRet = new HashMap();
        try {
            Class mClass = a.getClass();
            // getDeclaredFields covers only fields declared by the runtime class itself, not
            // inherited ones. The caller has already made sure a and b share that class.
            Field[] fields = mClass.getDeclaredFields();
            if (fields == null || fields.length == 0) {
                return mRet;
            }
            for (Field f : fields) {
                //final的，不做考虑
                if ((f.getModifiers() & Modifier.FINAL) != 0) {
                    continue;
                }
                String fieldName = f.getName();
                //特殊指定要排除的，跳过不比较
                if (fieldExclude != null && fieldExclude.size() > 0) {
                    if (fieldExclude.contains(fieldName)) {
                        continue;
                    }
                }
                // setAccessible allows private fields to be read. Static non-final fields are read
                // too; they hold one value for both objects and so always match.
                f.setAccessible(true);
                Object objA = f.get(a);
                if (objA instanceof List) {
                    //目前暂时不比较这个
                    continue;
                }
                Object objB = f.get(b);
                if (objB instanceof List) {
                    //目前暂时不比较这个
                    continue;
                }
                // Converting to a Date of the millisecond time drops nanoseconds within the
                // millisecond. A Timestamp and a Date at the same millisecond then compare equal.
                if (objA instanceof Timestamp) {
                    objA = new Date(((Timestamp) objA).getTime());
                }
                if (objB instanceof Timestamp) {
                    objB = new Date(((Timestamp) objB).getTime());
                }
                //之前都没有值，认为没有变更
                if (objA == null && objB == null) {
                    continue;
                }
                //之前没有值，但是现在有值了，认为变更了
                if (objA == null && objB != null) {
                    Map aMap = new HashMap();
                    aMap.put("oldValue", objA);
                    aMap.put("newValue", objB);
                    mRet.put(fieldName, aMap);
                    continue;
                }
                //一旦出现不相等的情况，认为是变化了
                if (!objA.equals(objB)) {
                    Map aMap = new HashMap();
                    aMap.put("oldValue", objA);
                    aMap.put("newValue", objB);
                    mRet.put(fieldName, aMap);
                    continue;
                }
            }
        } catch (Exception e) {
            // A failure ends the scan and returns whatever entries were found before it.
            e.printStackTrace();
        }
        return mRet;
    }

    /**
     * With useLbAssist the check goes through the LbAssistManager instance and is false when none
     * is available. Otherwise the zip is opened directly.
     */
    public static boolean hasEntryInZip(String zip, String entry, boolean useLbAssist) {
        boolean hasit = false;
        if (useLbAssist) {
            LbAssistManager lbaManager = LbAssistManager.a();
            if (lbaManager != null) {
                hasit = lbaManager.b(zip, entry);
            }
        } else {
            hasit = hasZipEntry(zip, entry);
        }
        return hasit;
    }

    /**
     * Opens the zip only to look up the name. An open failure is printed and gives false.
     */
    public static boolean hasZipEntry(String src, String entry) {
        boolean hasIt = false;
        ZipFile zf = null;
        try {
            zf = new ZipFile(src);
            if (zf.getEntry(entry) != null) {
                hasIt = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zf != null) {
                try {
                    zf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return hasIt;
    }

    /**
     * The returned ZipEntry holds only metadata such as name and sizes. The ZipFile is already
     * closed, so its data cannot be read through it. Returns null when the entry is missing or the
     * zip cannot be opened.
     */
    public static ZipEntry getZipEntry(String src, String entryName) {
        ZipEntry entry = null;
        ZipFile zf = null;
        try {
            zf = new ZipFile(src);
            entry = zf.getEntry(entryName);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zf != null) {
                try {
                    zf.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return entry;
    }

    public static boolean hasChimeraManifest(String zip, boolean useLbAssist) {
        // Looks for one fixed asset path inside the archive.
        return hasEntryInZip(zip,
                "assets/ChimeraManifest.pb", useLbAssist);
    }

    public static boolean hasClasses2Dex(String path) {
        // Checks the zip root for a second dex file, always opening the zip directly.
        return hasZipEntry(path, "classes2.dex");
    }

    public static boolean hasLiappClientAsset(String zip, boolean useLbAssist) {
        // Same lookup as hasEntryInZip for a fixed asset name; isLiappProtected reuses it.
        return hasEntryInZip(zip,
                "assets/LIAPPClient.sc", useLbAssist);
    }

    public static boolean hasJgappMarker(String zip, boolean useLbAssist) {
        return hasEntryInZip(zip,
                "assets/.jgapp", useLbAssist);
    }

    /**
     * Tests only the first character of the java.vm.version property: "2.1.0" passes and "1.6.0"
     * does not.
     */
    public static boolean isVmVersion2() {
        String vm = System.getProperty("java.vm.version");
        return vm.startsWith("2");
    }

    @TargetApi(21)
    public static boolean createSymlink(String target, String link) {
        // Empty or null paths give false without trying.
        boolean result = false;
        if (!TextUtils.isEmpty(link)
                && !TextUtils.isEmpty(target)) {
            File linkFile = new File(link);

            try {
                Os.symlink(target, link);
                // exists() follows the new link, so a link to a missing target reports false even
                // though the link was created. Any Throwable, such as an existing link path, also
                // gives false.
                result = linkFile.exists();
            } catch (Throwable e) {
                result = false;
            }
        }
        return result;
    }

    public static String toUserDataPath(String path) {
        // Rewrites a /data/data path into the current user's tree. For example,
        // "/data/data/com.a/files" for user 10 gives "/data/user/10/com.a/files". Other paths are
        // returned unchanged.
        if (path.startsWith("/data/data/")) {
            int userId = UserHandleRef.myUserId();
            return "/data/user/" + userId + path.substring("/data/data".length());
        }
        return path;
    }

    public static int getAppUidBase() {
        int userId = UserHandleRef.myUserId();
        // User 11 gives 1100000 and user 10 gives 1000000. Users below 10 give 0.
        return (userId >= 10) ? userId * 100000 : 0;
    }

    /**
     * Reads a map through the EntryCacheRef mirror and checks the resolved flag of each value
     * through EntryRef.
     */
    public static boolean hasUnresolvedEntries() {
        try {
            Object zipCache = EntryCacheRef.getInstance();
            Map entryCache = (Map) EntryCacheRef.entries.get(zipCache);
            int size = entryCache.size();
            if (size > 0) {
                Collection values = entryCache.values();
                for (Object header : values) {
                    // Returns on the first value whose resolved flag is false. An empty map or any
                    // reflection failure gives false.
                    if (!((boolean) EntryRef.resolved.get(header))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the whole file into memory with no size limit. Closing a ByteArrayOutputStream has no
     * effect, so only the file stream needs the finally block.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        FileInputStream fis = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            fis = new FileInputStream(file);
            byte[] buff = new byte[8192];
            int count;
            while ((count = fis.read(buff)) != -1) {
                baos.write(buff, 0, count);
            }
            byte[] result = baos.toByteArray();
            baos.close();
            return result;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 判断是否支持 houdini。
     */
    public static synchronized boolean isHoudiniSupported()  {
        // cache the result anyway.
        if (houdiniChecked) {
            return houdiniAvailable;
        }
        // The flag is set before the probes run, so the first answer, true or false, is final for
        // the process. The synchronized method keeps two threads from running the probes at the
        // same time.
        houdiniChecked = true;
        String abi = null;
        if (AndroidVersion.sdkInt < 21) {
            abi = AbiConfig.CPU_ABI;
        } else if (AbiConfig.SUPPORTED_32_BIT_ABIS.length > 1) {
            // From API 21 the first 32-bit ABI is used only when more than one is listed; for
            // example, {"x86","armeabi-v7a"} gives "x86". A single-entry list leaves abi null and
            // the answer false.
            abi = AbiConfig.SUPPORTED_32_BIT_ABIS[0];
        }

        // Only an x86 primary can give true. The test passes on a library file in /system/lib or
        // /vendor/lib, or, on API 31 and up, on the /system/lib/arm/nb path.
        if (abi != null && abi.contains("x86")) {
            boolean hasHoudiniLibrary = false;
            if (new File("/system/lib/libhoudini.so").exists() || new File("/vendor/lib/libhoudini.so").exists()) {
                hasHoudiniLibrary = true;
            }
            if (AndroidVersion.sdkInt >= 31) {
                houdiniAvailable = hasHoudiniLibrary || new File("/system/lib/arm/nb").exists();
            } else {
                houdiniAvailable = hasHoudiniLibrary;
            }
        }
        return houdiniAvailable;
    }

    /**
     * The helper library serves the houdini bridge, so it is enabled where houdini is supported.
     * Pure Java: it runs before the platform library is loaded.
     */
    public static boolean isHelperEnabled() {
        return isHoudiniSupported();
    }

    /**
     * Test whether houdini is both supported and working.
     */
    public static synchronized boolean isHoudiniBridgeReady() {
        if (isHoudiniSupported()) {
            if (!houdiniTested) {
                houdiniTested = true;
                // houdiniSupported starts as true and only a Throwable from the native test clears
                // it. houdiniTested is set first, so the test runs at most once for each process
                // and its result is reused.
                houdiniSupported = true;
                try {
                    ApplicationProxy.nativeHoudiniSupportTest();
                } catch (Throwable ignore) {
                    Log.d(TAG, "houdiniBridge maybe not supported");
                    houdiniSupported = false;
                }
            }
            return houdiniSupported;
        }
        // Returns false without running the native test when isHoudiniSupported is false.
        return false;
    }

    public static ActivityInfo copyActivityInfo(ActivityInfo old) {
        // Relies on the ActivityInfo copy constructor. On API 21 to 23 documentLaunchMode is also
        // assigned explicitly.
        ActivityInfo copy = new ActivityInfo(old);
        if (21 <= AndroidVersion.sdkInt
                && AndroidVersion.sdkInt < 24) {
            copy.documentLaunchMode = old.documentLaunchMode;
        }
        return copy;
    }

    /**
     * Recognises exactly four names, matched by case: "en_US", "ko_KR", "zh_TW" and "ja_JP". Any
     * other string, including "en-US", and null give null.
     */
    public static Locale parseLocale(String localeName) {
        Locale locale = null;
        if (localeName != null) {
            if (TextUtils.equals(localeName, "en_US")) {
                locale = Locale.US;
            } else if (TextUtils.equals(localeName, "ko_KR")) {
                locale = Locale.KOREA;
            } else if (TextUtils.equals(localeName, "zh_TW")) {
                locale = Locale.TAIWAN;
            } else if (TextUtils.equals(localeName, "ja_JP")) {
                locale = Locale.JAPAN;
            }
        }
        return locale;
    }

    public static boolean isLbsdkHostIntent(Intent intent) {
        boolean hasIt = false;
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            try {
                // Reading a boolean can unparcel the extras. An exception there is printed and
                // treated as false.
                hasIt = extras.getBoolean("extra.lbsdk.hostintent", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hasIt;
    }

    /**
     * 判断 sourceDir 所在目录中是否有 .hap 文件。
     */
    public static boolean hasHapInSourceDir(ApplicationInfo ai) {
        boolean result = false;
        if (ai != null && !TextUtils.isEmpty(ai.sourceDir)) {
            File sourceFile = new File(ai.sourceDir);
            if (sourceFile.exists()) {
                File dir = sourceFile.getParentFile();
                if (dir != null && dir.exists() && dir.isDirectory()) {
                    // Only the direct entries of the sourceDir's parent are checked, not
                    // subdirectories. A directory whose name ends in .hap does not count.
                    File[] files = dir.listFiles();
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < files.length; ++i) {
                            if (!files[i].isDirectory()
                                    && files[i].getName().endsWith(".hap")) {
                                result = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Adds up the lengths of all regular files below dir; directories add nothing themselves. A
     * missing path gives 0, and a plain file gives its own length.
     */
    public static long getTotalSize(File dir) {
        long size = 0;
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        size += getTotalSize(file);
                    }
                }
            } else {
                size += dir.length();
            }
        }
        return size;
    }

    @TargetApi(21)
    public static int getFileUid(File file) {
        // -1 below API 21 or when stat fails. Os.stat follows symlinks, so a link reports the
        // owner of its target.
        int uid = -1;
        if (AndroidVersion.sdkInt >= 21) {
            try {
                uid = Os.stat(file.getPath()).st_uid;
            } catch (Exception e) {
            }
        }
        return uid;
    }

    /**
     * Below API 21 this is CPU_ABI. From API 21 it is the first entry of the 64-bit or 32-bit
     * list, chosen by is64BitRuntime, keeping CPU_ABI if that list is empty.
     */
    public static String getPrimaryAbi() {
        String primaryAbi = AbiConfig.CPU_ABI;
        if ((AndroidVersion.sdkInt >= 21)) {
            String[] abis = is64BitRuntime() ?
                    AbiConfig.SUPPORTED_64_BIT_ABIS : AbiConfig.SUPPORTED_32_BIT_ABIS;
            if (abis.length > 0) {
                primaryAbi = abis[0];
            }
        }
        return primaryAbi;
    }

    @TargetApi(21)
    public static boolean isPrimaryAbiSupported(ApplicationInfo ai) {
        boolean result = false;
        if (AbiConfig.SUPPORTED_64_BIT_ABIS != null) {
            String abi = DeviceIdHelper.getPrimaryCpuAbi(ai);
            if (abi != null) {
                result = getSupportedAbiSet().contains(abi);
            }
        }
        return result;
    }

    /**
     * Returns the 32/64 bit counterpart of the given abi name.
     */
    public static String getAlternateAbi(String abi) {
        String result = null;
        // Works only on the short names that getCurrentAbiName returns. A full ABI name such as
        // "arm64-v8a", any other name, or an empty string gives null.
        if (!TextUtils.isEmpty(abi)) {
            if (TextUtils.equals(abi, "arm64")) {
                result = "arm";
            } else if (TextUtils.equals(abi, "arm")) {
                result = "arm64";
            } else if (TextUtils.equals(abi, "x86_64")) {
                result = "x86";
            } else if (TextUtils.equals(abi, "x86")) {
                result = "x86_64";
            }
        }
        return result;
    }

    public static String getDalvikCachePath(String packagePath, String entryName) {
        String source = packagePath;
        if (entryName != null) {
            source += File.separatorChar + entryName;
        }
        // getCanonicalPath requires the composed path to exist, so a missing file, or an entryName
        // that is not a real file under packagePath, gives null.
        String canonicalPath = getCanonicalPath(source);
        if (canonicalPath == null) {
            return null;
        }
        // substring(1) drops the leading slash before every other slash becomes '@'.
        String escapedPath = canonicalPath.substring(1)
                .replace('/', '@');
        String envPath = System.getenv("ANDROID_DATA");
        if (envPath == null) {
            // ANDROID_DATA normally names the data root; without it, /data is assumed.
            envPath = "/data";
        }
        return String.format("%s/dalvik-cache/%s@classes.dex", envPath, escapedPath);
    }

    public static boolean isLiappProtected(String src, boolean useLbAssist) {
        // Both checks open the archive separately. useLbAssist sends both of them through
        // hasEntryInZip's manager path.
        if (hasEntryInZip(src, "assets/LIAPP.ini", useLbAssist)
                && !hasLiappClientAsset(src, useLbAssist)) {
            // Has LIAPP.ini and no LIAPPClient.sc.
            return true;
        }
        return false;
    }

    /**
     * Unlike deletePath, there is no existence check; deleting a missing path just fails silently
     * inside deleteRecursively.
     */
    public static void deletePathQuietly(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File dir = new File(path);
                deleteRecursively(dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @TargetApi(21)
    public static boolean prepareOatCache(ApplicationInfo ai, File hostApk, boolean isStub) {
        // Writes hostApk from the dex data found in the app's 64-bit odex and returns true only
        // when that build succeeds.
        boolean result = false;
        // We make host apk only if in dual-abi env.
        if (AbiConfig.SUPPORTED_64_BIT_ABIS != null
                && !is64BitRuntime()
                && (ai.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_HAS_CODE
                | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP))
                == (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_HAS_CODE)
                && ai.sourceDir != null) {
            // Reached only when 64-bit ABIs exist, the runtime is 32-bit and sourceDir is set. The
            // app's flags, masked to SYSTEM, HAS_CODE and UPDATED_SYSTEM_APP, must equal exactly
            // SYSTEM plus HAS_CODE: a system app with code that has not been updated.
            File guestApk = new File(ai.sourceDir);
            if (guestApk.exists()) {
                String primaryAbi = getPrimaryAbi();
                boolean isX86 = primaryAbi.contains("x86");
                boolean isArm = primaryAbi.contains("arm");
                if (isX86 || isArm) {
                    // replace() changes every ".apk" occurrence, so "Foo.apk" gives "Foo.odex". A
                    // name without ".apk" is used unchanged.
                    String odexName = guestApk.getName()
                            .replace(".apk", ".odex");
                    String prefix = "";
                    if (AndroidVersion.sdkInt >= 23) {
                        prefix = "oat/";
                    }

                    if (isX86) {
                        prefix += "x86/";
                    } else if (isArm) {
                        prefix += "arm/";
                    }
                    // For example, sourceDir "/system/app/Foo/Foo.apk" on API 28 with an arm
                    // primary ABI checks "/system/app/Foo/oat/arm/Foo.odex". If x86 and arm both
                    // match, x86 wins.
                    File odex = new File(guestApk.getParent(),
                            prefix + odexName);
                    if (!odex.exists()) {
                        boolean hasDex = false;
                        ZipFile zipFile = null;
                        try {
                            // Scan dex file entries.
                            zipFile = new ZipFile(guestApk);
                            // hasDex also stays false when the APK cannot be opened, so that case
                            // moves on to the 64-bit lookup as well.
                            hasDex = zipFile.getEntry("classes.dex") != null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (zipFile != null) {
                                try {
                                    zipFile.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Only an APK with no classes.dex and no 32-bit odex gets here. The search
                        // then moves to the 64-bit directory, for example
                        // ".../oat/arm64/Foo.odex".
                        if (!hasDex) {
                            prefix = "";
                            if (AndroidVersion.sdkInt >= 23) {
                                prefix = "oat/";
                            }
                            if (isX86) {
                                prefix += "x86_64/";
                            } else if (isArm) {
                                prefix += "arm64/";
                            }
                            odex = new File(guestApk.getParent(),
                                    prefix + odexName);
                            if (odex.exists()) {
                                List<ZipEntryData> entries = null;
                                try {
                                    entries = DexMetadataReader.readEntries(odex);
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                }
                                if (entries != null && entries.size() > 0) {
                                    try {
                                        // A stub host first takes every entry of the app's own APK
                                        // and then the extracted entries. Otherwise the host holds
                                        // only the extracted entries.
                                        rebuildZip(hostApk.getAbsolutePath(),
                                                isStub ? Arrays.asList(ai.sourceDir) : null,
                                                entries);
                                        // Set only after rebuildZip returns. On failure the partly
                                        // written host APK is deleted so no broken file is left
                                        // behind.
                                        result = true;
                                    } catch (Exception e) {
                                        //noinspection ResultOfMethodCallIgnored
                                        hostApk.delete();
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reverse of toUserDataPath. For example, "/data/user/0/com.a" for user 0 gives
     * "/data/data/com.a". /data/data paths come back unchanged, and any other path is
     * canonicalised, which gives null if it does not exist.
     */
    public static String userPathToDataPath(String path) {
        if (!path.startsWith("/data/data/")) {
            String prefix = "/data/user/" + UserHandleRef.myUserId() + "/";
            if (path.startsWith(prefix)) {
                // replaceFirst treats prefix as a regex, which matches it literally because it
                // holds only slashes, letters and digits.
                path = path.replaceFirst(prefix, "/data/data/");
            } else {
                path = getCanonicalPath(path);
            }
        }
        return path;
    }

    /**
     * An explicit component wins over a package set with setPackage. Null when the intent is null
     * or neither is set.
     */
    public static String getTargetPackage(Intent intent) {
        if (intent == null) return null;

        ComponentName cn = intent.getComponent();
        if (cn != null) {
            return cn.getPackageName();
        } else {
            return intent.getPackage();
        }
    }

    /**
     * Reads the "mirror.service" meta-data string. Falls back to the app's own package name when
     * it is missing, empty or the lookup throws.
     */
    public static String getMirrorServiceName(Context context) {
        try {
            String pkgName = context.getPackageName();
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(pkgName, PackageManager.GET_META_DATA);
            if (pi != null && pi.applicationInfo != null
                    && pi.applicationInfo.metaData != null) {
                String serviceName =
                        pi.applicationInfo.metaData.getString("mirror.service");
                if (!TextUtils.isEmpty(serviceName)) {
                    return serviceName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return context.getPackageName();
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        // Fills the metrics of the default display; widthPixels follows the current orientation.
        wm.getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    /**
     * Resolves a provider by authority with no extra flags. Returns null for a null manager, an
     * empty name, an unknown authority or any exception.
     */
    public static ProviderInfo getProviderInfoOrNull(PackageManager pm,
                                                     String name) {
        ProviderInfo pi = null;
        if (pm != null && !TextUtils.isEmpty(name)) {
            try {
                pi = pm.resolveContentProvider(name, 0);
            } catch (Exception e) {
            }
        }
        return pi;
    }

    /**
     * Returns null when the intent has no "allowableAccounts" extra. filterAccounts reads a null
     * set as no restriction.
     */
    public static Set getAllowableAccounts(Intent intent) {
        Set accountSet = null;
        ArrayList accounts = intent
                .getParcelableArrayListExtra("allowableAccounts");
        if (accounts != null) {
            accountSet = new HashSet(accounts.size());
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                // Every element is cast to Account, so an element of another type throws
                // ClassCastException.
                accountSet.add((Account) o);
            }
        }
        return accountSet;
    }

    /**
     * Never returns null. For example, a request for ["com.a","com.z"] when only "com.a" is
     * registered gives {"com.a"}. Without the extra, every registered type is returned.
     */
    public static Set getAllowableAccountTypes(Intent intent) {
        String[] accountTypes = intent
                .getStringArrayExtra("allowableAccountTypes");
        AuthenticatorDescription[] adis = AccountManagerProxy.getInstance().getAuthenticatorTypes();
        Set allAccountTypes = new HashSet(adis.length);
        for (AuthenticatorDescription adi : adis) {
            allAccountTypes.add(adi.type);
        }
        Set typeSet = null;
        if (accountTypes != null) {
            typeSet = new HashSet(Arrays.asList(accountTypes));
            typeSet.retainAll(allAccountTypes);
        } else {
            typeSet = allAccountTypes;
        }
        return typeSet;
    }

    /**
     * Returns the BitmapDrawable's own bitmap when it has one, not a copy. Any other non-null
     * drawable is drawn into a new ARGB_8888 bitmap of its intrinsic size, or 1x1 when it has
     * none. A null drawable gives null.
     */
    public static Bitmap toBitmapOrNull(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable
                && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (drawable != null) {
                if (drawable.getIntrinsicWidth() > 0
                        && drawable.getIntrinsicHeight() > 0) {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bitmap);
                // setBounds changes the caller's drawable, which keeps these bounds after the
                // call.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        }
        return bitmap;
    }

    public static boolean hasTaskFlag(Intent intent) {
        // True only on API 21 and up when FLAG_ACTIVITY_NEW_DOCUMENT is set on a non-null intent.
        return (AndroidVersion.sdkInt >= 21)
                && (intent != null)
                && ((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                == Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    public static boolean isDocumentLaunchMode(ActivityInfo ai) {
        if (AndroidVersion.sdkInt >= 21) {
            // Only the "always" and "into existing" document modes count; "none" and "never" give
            // false, as does a null info.
            return (ai != null)
                    && ((ai.documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_ALWAYS)
                    || (ai.documentLaunchMode == ActivityInfo.DOCUMENT_LAUNCH_INTO_EXISTING));
        }
        return false;
    }

    public static String getMainThreadStackTrace() {
        StringBuilder sb = new StringBuilder();
        // Takes a snapshot of the main thread's stack from any thread, one frame per line,
        // innermost frame first.
        StackTraceElement[] elements = Looper.getMainLooper().getThread().getStackTrace();
        for (StackTraceElement element : elements) {
            sb.append(element.toString()).append("\n");
        }
        return sb.toString();
    }

    /**
     * Reads /proc/<pid>/cmdline byte by byte up to the first NUL, the end of file or 256 bytes, so
     * only the first argument is returned. For example, "com.a:remote\0..." gives "com.a:remote".
     * An empty read or any error gives null.
     */
    public static String readProcessCmdline(int pid) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream("/proc/" + pid + "/cmdline");
            byte[] buffer = new byte[256];
            int ch;
            int index = 0;
            while ((ch = fis.read()) > 0 && index < buffer.length) {
                buffer[index++] = (byte) ch;
            }
            if (index > 0) {
                return new String(buffer, 0, index, "UTF-8");
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Canonicalises only the parent, re-attaches the last name, then compares that with the fully
     * canonical path. It is true when the last element itself is a symlink, such as /data/x/link
     * pointing to /sdcard/y, but false when only a parent directory is a link. Errors are printed
     * and give false.
     */
    public static boolean isNonCanonicalPath(File src) {
        boolean result = false;
        try {
            File dir = src;
            if (src.getParent() != null) {
                dir = src.getParentFile().getCanonicalFile();
                dir = new File(dir, src.getName());
            }
            File file = dir.getCanonicalFile();
            if (!file.equals(dir.getAbsoluteFile())) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Gives -1 for null, non-numeric or out-of-range text, which cannot be told apart from the
     * input "-1".
     */
    public static int parseIntOrMinusOne(String str) {
        try {
            return Integer.valueOf(str);
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Despite the parameter name, this takes a path. "/data/user/10/com.a/files" gives
     * "/data/user/10". A path with nothing after the user id and its slash, or any other path,
     * gives the current user's "/data/user/<id>".
     */
    public static String getUserDataDir(String packageName) {
        if (packageName.startsWith("/data/user/")) {
            int index = packageName.indexOf("/", "/data/user/".length());
            if (index > "/data/user/".length()) {
                return "/data/user/"
                        + packageName.substring("/data/user/".length(), index);
            }
        }
        return "/data/user/" + UserHandleRef.myUserId();
    }

    /**
     * Same rule as getUserDataDir for the /data/user_de tree. For example, "/data/user_de/0/com.a"
     * gives "/data/user_de/0".
     */
    public static String getUserDeDataDir(String packageName) {
        if (packageName.startsWith("/data/user_de/")) {
            int index = packageName.indexOf("/", "/data/user_de/".length());
            if (index > "/data/user_de/".length()) {
                return "/data/user_de/"
                        + packageName.substring("/data/user_de/".length(), index);
            }
        }
        return "/data/user_de/" + UserHandleRef.myUserId();
    }

    /**
     * Cache for isHoudiniSupported; both fields are read and written only inside that synchronized
     * method.
     */
    private static boolean houdiniChecked = false;
    private static boolean houdiniAvailable = false;

    /**
     * Cache for isHoudiniBridgeReady's native test; both fields are read and written only inside
     * that synchronized method.
     */
    private static boolean houdiniTested = false;
    private static boolean houdiniSupported = false;

    /**
     * Only the keys are read in the shown code; getNativeLibAbis uses them as the fallback list of
     * ABI names.
     */
    private static final Map ABI_TO_ARCH_MAP = new HashMap(16);
    private static final char[] HEX_DIGITS;

    static {
        ABI_TO_ARCH_MAP.put("armeabi", "arm");
        ABI_TO_ARCH_MAP.put("armeabi-v7a", "arm");
        ABI_TO_ARCH_MAP.put("mips", "mips");
        ABI_TO_ARCH_MAP.put("mips64", "mips64");
        ABI_TO_ARCH_MAP.put("x86", "x86");
        ABI_TO_ARCH_MAP.put("x86_64", "x86_64");
        ABI_TO_ARCH_MAP.put("arm64-v8a", "arm64");
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    /**
     * Collects the ABI directory names under lib/ in each zip of a colon-separated path list. The
     * result has no set order, and a null path gives null.
     */
    public static List getNativeLibAbis(String dexPath) {
        if (dexPath == null) return null;
        String[] dexFiles = dexPath.split(":");

        Set abiList = new HashSet();
        ZipFile zipFile = null;
        for (String dex : dexFiles) {
            zipFile = null;
            try {
                zipFile = new ZipFile(dex);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    // Skips directory entries and names too short to hold an ABI directory and a
                    // file after "lib/".
                    if (name.startsWith("lib/")
                            && !entry.isDirectory()
                            && name.length() > 5) {
                        // lib/arm64-v8a/xxx.so, split out arm64-v8a
                        int i = name.indexOf('/', 4);
                        // The search starts at index 4, just past "lib/". A file straight under
                        // lib/, such as "lib/a.so", has no second slash and is skipped.
                        if (i > 0) {
                            String abi = name.substring(4, i);
                            abiList.add(abi);
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        // When no zip yields any lib/ entry, or none could be opened, all seven known ABI names
        // are returned instead of an empty list.
        if (abiList.size() == 0) {
            abiList.addAll(ABI_TO_ARCH_MAP.keySet());
        }
        return new ArrayList(abiList);
    }
}
