package com.galtenor.kxqp.platform.host;

import android.content.pm.ApplicationInfo;

/**
 * 应用信息检查器。
 */
public class AppInfoChecker {
    /**
     * Every check takes an ApplicationInfo and returns a boolean. Several share names with the
     * String-based checks in PackageWhitelist (isProtected, isSharedUid, isHidden), but the two
     * classes declare them separately.
     */
    private static final String TAG = AppInfoChecker.class.getSimpleName();

    /**
     * 是否为系统应用。
     *
     * @param info 应用信息。
     * @return 是否为系统应用。
     */
    public static native boolean isSystemApp(ApplicationInfo info);

    /**
     * 是否更新了的系统应用。
     *
     * @param info 应用信息。
     * @return 是否更新了的系统应用。
     */
    public static native boolean isUpdatedSystemApp(ApplicationInfo info);

    /**
     * 是否游戏包。
     *
     * @param info 应用信息。
     * @return 是否游戏包。
     */
    public static native boolean isGamePackage(ApplicationInfo info);

    /**
     * 包名是否在白名单中。
     *
     * @param info 应用信息。
     * @return 包名是否在白名单中。
     */
    public static native boolean isWhitelisted(ApplicationInfo info);


    /**
     * 是否为保护的应用。
     *
     * @param info
     * @return
     */
    public static native boolean isProtected(ApplicationInfo info);

    /**
     * 是否为有拥有相同的 UID 的APP。
     *
     * @param info 应用信息。
     * @return 是否为有拥有相同的 UID 的APP。
     */
    public static native boolean isSharedUid(ApplicationInfo info);

    /**
     * 是否隐藏应用。
     *
     * @param info
     * @return
     */
    public static native boolean isHidden(ApplicationInfo info);

    /**
     * 是否为账号相关的应用。
     *
     * @param info 应用信息。
     * @return 是否为账号相关的应用。
     */
    public static native boolean isAccountApp(ApplicationInfo info);

    /**
     * 是否轻量级应用。
     *
     * @param info 应用信息。
     * @return 是否为轻量级应用。
     */
    public static native boolean isLightApp(ApplicationInfo info);

    /**
     * 是否消息通知应用。
     *
     * @param info
     * @return
     */
    public static native boolean isMessagingApp(ApplicationInfo info);
}
