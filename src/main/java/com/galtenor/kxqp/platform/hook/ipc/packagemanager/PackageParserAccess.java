/*
 * Wraps the platform's hidden package parser through reflection: parsing APK files, collecting
 * certificates, creating package objects and turning a parsed package and its components into info
 * objects. Each operation has several bound signatures, one per overload shape, and its wrapper
 * tries them in a fixed order, uses the first non-null handle and adds or drops arguments to fit
 * that shape. Wrappers return null when no handle is bound, except collectCertificates, which
 * returns its input, and setCallback, which does nothing. Three parse flag constants are read once
 * during class initialization, with fixed fallback values.
 */
package com.galtenor.kxqp.platform.hook.ipc.packagemanager;

import android.content.pm.PackageParser;
import android.util.DisplayMetrics;

import com.galtenor.kxqp.platform.reflect.core.ClassLookup;
import com.galtenor.kxqp.platform.reflect.core.FieldAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenConstructor;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethod;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenMethodWithClassAnnotation;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticField;
import com.galtenor.kxqp.platform.reflect.core.HiddenStaticMethod;
import com.galtenor.kxqp.platform.reflect.core.ClassRefAnnotation;
import com.galtenor.kxqp.platform.reflect.core.util.ArraySetReflector;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

public class PackageParserAccess {
    /**
     * Loaded in the first static initializer; the handle fields below have no initializers, so the
     * flag constants computed further down see the handles as they stand after this runs.
     */
    public static Class packageParserClass = ClassLookup.load(PackageParserAccess.class, "android.content.pm.PackageParser");

    /**
     * Static handles for the lightweight parse paths, invoked without a receiver.
     */
    @HiddenMethodAnnotation(name = "parsePackageLite", params = {File.class, int.class})
    private static HiddenStaticMethod parsePackageLiteMethod;
    @HiddenMethodAnnotation(name = "parseApkLite", params = {File.class, int.class})
    private static HiddenStaticMethod parseApkLiteMethod;

    /**
     * Public so callers can invoke them directly; unlike the component generators, they have no
     * fallback wrapper in this class.
     */
    @HiddenMethodWithClassAnnotation(name = "generatePermissionInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Permission"), @ClassRefAnnotation(types = int.class)})
    public static HiddenStaticMethod permissionInfoGenerator;
    @HiddenMethodWithClassAnnotation(name = "generatePermissionGroupInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$PermissionGroup"), @ClassRefAnnotation(types = int.class)})
    public static HiddenStaticMethod permissionGroupInfoGenerator;



    /**
     * Backing handles for the three flag constants computed below; a null handle makes its
     * constant take the fallback value.
     */
    @FieldAnnotation(name = "PARSE_IS_SYSTEM")
    private static HiddenStaticField parseIsSystemFlag;
    @FieldAnnotation(name = "PARSE_IS_SYSTEM_DIR")
    private static HiddenStaticField parseIsSystemDirFlag;
    @FieldAnnotation(name = "PARSE_COLLECT_CERTIFICATES")
    private static HiddenStaticField parseCollectCertificatesFlag;

    /**
     * Two constructor shapes for a package object; newPackage tries the no-argument one first.
     */
    @HiddenMethodAnnotation(name = "", params = String.class)
    private static HiddenConstructor newPackageByNameMethod;
    @HiddenMethodAnnotation(name = "", params = {})
    private static HiddenConstructor newPackageNoArgMethod;

    /**
     * Instance methods: unlike the static handles, these are invoked with a parser object as the
     * receiver.
     */
    @HiddenMethodAnnotation(name = "parsePackage", params = {File.class, String.class, DisplayMetrics.class, int.class})
    private static HiddenMethod parsePackageWithMetrics;
    @HiddenMethodAnnotation(name = "parsePackage", params = {File.class, int.class})
    private static HiddenMethod parsePackageByFile;
    /**
     * This and the boolean overload two lines below are alternatives; collectCertificates derives
     * the boolean from the int flags when it uses that form.
     */
    @HiddenMethodWithClassAnnotation(name = "collectCertificates", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = int.class)})
    private static HiddenMethod collectCertificatesMethod;
    @HiddenMethodWithClassAnnotation(name = "setCallback", params = @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Callback"))
    private static HiddenMethod setCallbackMethod;
    @HiddenMethodWithClassAnnotation(name = "collectCertificates", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = boolean.class)})
    private static HiddenMethod collectCertificatesWithFlag;

    /**
     * Seven generatePackageInfo shapes; generatePackageInfo tries them from the bottom of this
     * group upward, the framework-state form first and this plain int-array form last.
     */
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class})})
    private static HiddenStaticMethod generatePackageInfoIntArray;
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class, long.class, long.class})})
    private static HiddenStaticMethod generatePackageInfoLongs;
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class, long.class, long.class, HashSet.class, boolean.class, int.class, int.class})})
    private static HiddenStaticMethod generatePackageInfoHashSetFlags;
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class, long.class, long.class, HashSet.class}), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generatePackageInfoUserState;
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class, long.class, long.class}), @ClassRefAnnotation(kind = 1, classNames = {"android.util.ArraySet", "android.content.pm.PackageUserState"}), @ClassRefAnnotation(types = {int.class})})
    private static HiddenStaticMethod generatePackageInfoArraySet;
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class, long.class, long.class, Set.class}), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generatePackageInfoSetUserState;
    @HiddenMethodWithClassAnnotation(name = "generatePackageInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int[].class, int.class, long.class, long.class, Set.class}), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.pkg.FrameworkPackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generatePackageInfoSetFrameworkState;

    /**
     * Each component kind here and below has four shapes: basic, flags with an extra boolean and
     * two ints, PackageUserState and FrameworkPackageUserState; the wrappers try them in reverse
     * of declaration order.
     */
    @HiddenMethodWithClassAnnotation(name = "generateApplicationInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateApplicationInfoBasic;
    @HiddenMethodWithClassAnnotation(name = "generateApplicationInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = {int.class, boolean.class, int.class, int.class})})
    private static HiddenStaticMethod generateApplicationInfoFlags;
    @HiddenMethodWithClassAnnotation(name = "generateApplicationInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateApplicationInfoUserState;
    @HiddenMethodWithClassAnnotation(name = "generateApplicationInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Package"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.pkg.FrameworkPackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateApplicationInfoFrameworkState;

    @HiddenMethodWithClassAnnotation(name = "generateActivityInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Activity"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateActivityInfoBasic;
    @HiddenMethodWithClassAnnotation(name = "generateActivityInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Activity"), @ClassRefAnnotation(types = {int.class, boolean.class, int.class, int.class})})
    private static HiddenStaticMethod generateActivityInfoFlags;
    @HiddenMethodWithClassAnnotation(name = "generateActivityInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Activity"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateActivityInfoUserState;
    @HiddenMethodWithClassAnnotation(name = "generateActivityInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Activity"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.pkg.FrameworkPackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateActivityInfoFrameworkState;

    @HiddenMethodWithClassAnnotation(name = "generateServiceInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Service"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateServiceInfoBasic;
    @HiddenMethodWithClassAnnotation(name = "generateServiceInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Service"), @ClassRefAnnotation(types = {int.class, boolean.class, int.class, int.class})})
    private static HiddenStaticMethod generateServiceInfoFlags;
    @HiddenMethodWithClassAnnotation(name = "generateServiceInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Service"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateServiceInfoUserState;
    @HiddenMethodWithClassAnnotation(name = "generateServiceInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Service"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.pkg.FrameworkPackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateServiceInfoFrameworkState;

    @HiddenMethodWithClassAnnotation(name = "generateProviderInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Provider"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateProviderInfoBasic;
    @HiddenMethodWithClassAnnotation(name = "generateProviderInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Provider"), @ClassRefAnnotation(types = {int.class, boolean.class, int.class, int.class})})
    private static HiddenStaticMethod generateProviderInfoFlags;
    @HiddenMethodWithClassAnnotation(name = "generateProviderInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Provider"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateProviderInfoUserState;
    @HiddenMethodWithClassAnnotation(name = "generateProviderInfo", params = {@ClassRefAnnotation(kind = 1, classNames = "android.content.pm.PackageParser$Provider"), @ClassRefAnnotation(types = int.class), @ClassRefAnnotation(kind = 1, classNames = "android.content.pm.pkg.FrameworkPackageUserState"), @ClassRefAnnotation(types = int.class)})
    private static HiddenStaticMethod generateProviderInfoFrameworkState;

    /**
     * Parse flags read from PackageParser, with defaults used when a field cannot be found.
     */
    public static final int parseIsSystemValue = readParseIsSystemFlag();
    /**
     * Computed in textual order after packageParserClass, so each reads its handle as it stands
     * then; the fallbacks are 1, 16 from 1 << 4 and 32 from 1 << 5.
     */
    public static final int parseIsSystemDirValue = readIsSystemDirFlag();
    public static final int parseCollectCertificatesValue = readCollectCertificatesFlag();

    private static int readParseIsSystemFlag() {
        // The bound field's value is unboxed; the fallback applies only when the handle itself is
        // null.
        return parseIsSystemFlag != null ? (Integer) parseIsSystemFlag.get() : 1;
    }

    private static int readIsSystemDirFlag() {
        return parseIsSystemDirFlag != null ? (Integer) parseIsSystemDirFlag.get() : 1 << 4;
    }

    private static int readCollectCertificatesFlag() {
        return parseCollectCertificatesFlag != null ? (Integer) parseCollectCertificatesFlag.get() : 1 << 5;
    }

    public static Object parsePackageLite(File apk) throws IllegalAccessException, InvocationTargetException {
        if (parsePackageLiteMethod != null) {
            // Always passes 0 as the flags argument, whatever the caller needs.
            return parsePackageLiteMethod.invoke(new Object[]{apk, 0});
        }
        return null;
    }

    /**
     * Forwards the caller's flags unchanged to the static parseApkLite handle.
     */
    public static Object parseApkLite(File apk, int flags) throws IllegalAccessException, InvocationTargetException {
        if (parseApkLiteMethod != null) {
            return parseApkLiteMethod.invoke(new Object[]{apk, flags});
        }
        return null;
    }


    /**
     * Tries the four bound shapes from the framework-state form down to the basic form.
     * pkgUserState must be an instance of the state type the chosen shape declares; the flags
     * shape drops it but keeps userId, and the basic shape passes only pkg and flags.
     */
    public static Object generateApplicationInfo(Object pkg, int flags, Object pkgUserState, int userId) throws IllegalAccessException, InvocationTargetException {
        Object applicationInfo = null;
        if (generateApplicationInfoFrameworkState != null) {
            applicationInfo = generateApplicationInfoFrameworkState.invoke(new Object[]{
                    pkg
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateApplicationInfoUserState != null) {
            applicationInfo = generateApplicationInfoUserState.invoke(new Object[]{
                    pkg
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateApplicationInfoFlags != null) {
            // The constants false and 0 fill the boolean and first int slot of this shape; userId
            // goes in the last slot.
            applicationInfo = generateApplicationInfoFlags.invoke(new Object[]{
                    pkg
                    , flags
                    , false
                    , 0
                    , userId});
        } else if (generateApplicationInfoBasic != null) {
            applicationInfo = generateApplicationInfoBasic.invoke(new Object[]{
                    pkg
                    , flags});
        }
        return applicationInfo;
    }

    /**
     * Same selection order and argument mapping as generateApplicationInfo, applied to an activity
     * component object.
     */
    public static Object generateActivityInfo(Object activity, int flags, Object pkgUserState, int userId) throws IllegalAccessException, InvocationTargetException {
        Object activityInfo = null;
        if (generateActivityInfoFrameworkState != null) {
            activityInfo = generateActivityInfoFrameworkState.invoke(new Object[]{
                    activity
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateActivityInfoUserState != null) {
            activityInfo = generateActivityInfoUserState.invoke(new Object[]{
                    activity
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateActivityInfoFlags != null) {
            activityInfo = generateActivityInfoFlags.invoke(new Object[]{
                    activity
                    , flags
                    , false
                    , 0
                    , userId});
        } else if (generateActivityInfoBasic != null) {
            activityInfo = generateActivityInfoBasic.invoke(new Object[]{
                    activity
                    , flags});
        }
        return activityInfo;
    }

    /**
     * Same selection order and argument mapping as generateApplicationInfo, applied to a service
     * component object.
     */
    public static Object generateServiceInfo(Object service, int flags, Object pkgUserState, int userId) throws IllegalAccessException, InvocationTargetException {
        Object serviceInfo = null;
        if (generateServiceInfoFrameworkState != null) {
            serviceInfo = generateServiceInfoFrameworkState.invoke(new Object[]{
                    service
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateServiceInfoUserState != null) {
            serviceInfo = generateServiceInfoUserState.invoke(new Object[]{
                    service
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateServiceInfoFlags != null) {
            serviceInfo = generateServiceInfoFlags.invoke(new Object[]{
                    service
                    , flags
                    , false
                    , 0
                    , userId});
        } else if (generateServiceInfoBasic != null) {
            serviceInfo = generateServiceInfoBasic.invoke(new Object[]{
                    service
                    , flags});
        }
        return serviceInfo;
    }

    /**
     * Same selection order and argument mapping as generateApplicationInfo, applied to a provider
     * component object.
     */
    public static Object generateProviderInfo(Object provider, int flags, Object pkgUserState, int userId) throws IllegalAccessException, InvocationTargetException {
        Object providerInfo = null;
        if (generateProviderInfoFrameworkState != null) {
            providerInfo = generateProviderInfoFrameworkState.invoke(new Object[]{
                    provider
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateProviderInfoUserState != null) {
            providerInfo = generateProviderInfoUserState.invoke(new Object[]{
                    provider
                    , flags
                    , pkgUserState
                    , userId});
        } else if (generateProviderInfoFlags != null) {
            providerInfo = generateProviderInfoFlags.invoke(new Object[]{
                    provider
                    , flags
                    , false
                    , 0
                    , userId});
        } else if (generateProviderInfoBasic != null) {
            providerInfo = generateProviderInfoBasic.invoke(new Object[]{
                    provider
                    , flags});
        }
        return providerInfo;
    }

    /**
     * Prefers the two-argument parse; otherwise builds default DisplayMetrics and passes the
     * file's own path as the destination path. packageParser is the receiver and must be a parser
     * instance.
     */
    public static Object parsePackage(Object packageParser, File pkg, int flags) throws IllegalAccessException, InvocationTargetException {
        Object result = null;
        if (parsePackageByFile != null) {
            result = parsePackageByFile.invoke(packageParser, new Object[]{pkg, flags});
        } else if (parsePackageWithMetrics != null) {
            // setToDefaults gives the parser default density and size values instead of a zeroed
            // object.
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setToDefaults();
            String destCodePath = pkg.getPath();
            result = parsePackageWithMetrics.invoke(packageParser,
                    new Object[]{
                            pkg
                            , destCodePath
                            , metrics, flags});
        }
        return result;
    }

    public static Object collectCertificates(Object packageParser, Object pkg, int flags) throws IllegalAccessException, InvocationTargetException {
        if (collectCertificatesWithFlag != null) {
            // Reduces the int flags to a boolean by testing the certificate bit: with the fallback
            // value 32, flags 33 gives 32 & 33 = 32 and so true, while flags 1 gives 0 and so
            // false.
            boolean flag = (parseCollectCertificatesValue & flags) != 0;
            collectCertificatesWithFlag.invoke(packageParser, new Object[]{pkg
                    , flag});
        } else if (collectCertificatesMethod != null) {
            collectCertificatesMethod.invoke(packageParser, new Object[]{pkg
                    , flags});
        }
        // Returns the same pkg reference in every case, including when neither handle is bound, so
        // the result never shows whether certificates were collected.
        return pkg;
    }

    /**
     * Tries seven shapes in a fixed order and fits the arguments to each: the two Set forms take
     * the HashSet as it is, the ArraySet form converts it first, the HashSet form with trailing
     * flags drops state and passes false and 0, the two-long form drops grantedPermissions, state
     * and userId, and the int-array form keeps only pkg, gids and flags.
     */
    public static Object generatePackageInfo(Object pkg, int[] gids, int flags, long firstInstallTime, long lastUpdateTime, HashSet grantedPermissions, Object state, int userId) throws IllegalAccessException, InvocationTargetException {
        Object result = null;
        if (generatePackageInfoSetFrameworkState != null) {
            result = generatePackageInfoSetFrameworkState.invoke(new Object[]{
                    pkg
                    , gids
                    , flags
                    , firstInstallTime
                    , lastUpdateTime
                    , grantedPermissions
                    , state
                    , userId});
        } else if (generatePackageInfoSetUserState != null) {
            result = generatePackageInfoSetUserState.invoke(new Object[]{
                    pkg
                    , gids
                    , flags
                    , firstInstallTime
                    , lastUpdateTime
                    , grantedPermissions
                    , state
                    , userId});
        } else if (generatePackageInfoArraySet != null) {
            // A null grantedPermissions stays null rather than becoming an empty ArraySet.
            Object arraySet = null;
            if (grantedPermissions != null) {
                arraySet = ArraySetReflector.newArraySet(grantedPermissions);
            }
            result = generatePackageInfoArraySet.invoke(new Object[]{
                    pkg
                    , gids
                    , flags
                    , firstInstallTime
                    , lastUpdateTime
                    , arraySet
                    , state
                    , userId});
        } else if (generatePackageInfoUserState != null) {
            result = generatePackageInfoUserState.invoke(new Object[]{
                    pkg
                    , gids
                    , flags
                    , firstInstallTime
                    , lastUpdateTime
                    , grantedPermissions
                    , state
                    , userId});
        } else if (generatePackageInfoHashSetFlags != null) {
            result = generatePackageInfoHashSetFlags.invoke(new Object[]{
                    pkg
                    , gids
                    , flags
                    , firstInstallTime
                    , lastUpdateTime
                    , grantedPermissions
                    , false
                    , 0
                    , userId});
        } else if (generatePackageInfoLongs != null) {
            // This shape has no slots for grantedPermissions, state or userId, so those arguments
            // are dropped.
            result = generatePackageInfoLongs.invoke(new Object[]{pkg
                    , gids
                    , flags
                    , firstInstallTime
                    , lastUpdateTime});
        } else if (generatePackageInfoIntArray != null) {
            result = generatePackageInfoIntArray.invoke(new Object[]{
                    pkg
                    , gids
                    , flags});
        }
        return result;
    }

    /**
     * Prefers the no-argument constructor, in which case destCodePath is not used; returns null
     * when neither constructor handle is bound.
     */
    public static Object newPackage(String destCodePath) {
        Object result = null;
        if (newPackageNoArgMethod != null) {
            result = newPackageNoArgMethod.newInstance(null);
        } else if (newPackageByNameMethod != null) {
            result = newPackageByNameMethod.newInstance(new Object[]{destCodePath});
        }
        return result;
    }

    /**
     * Does nothing when no setCallback handle is bound, so callers cannot tell from this call
     * whether the callback was installed.
     */
    public static void setCallback(Object packageParser, PackageParser.Callback callback) {
        if (setCallbackMethod != null) {
            setCallbackMethod.invokeQuietly(packageParser, new Object[]{callback});
        }
    }
}
