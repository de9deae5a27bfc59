package com.galtenor.kxqp.platform.multiaccount;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 包白名单管理器。
 */
public class PackageWhitelist {
    private static final String TAG = PackageWhitelist.class.getSimpleName();

    // 保护的 APP。
    private static final HashSet protectedPackages = new HashSet<>();
    // 包名缓存。
    private static final ConcurrentHashMap packageCache = new ConcurrentHashMap<>();

    // 排除的包名。
    private static final HashSet excludedPackages = new HashSet<>();
    // 具有相同 UID 的包名。
    private static final HashSet sharedUidPackages = new HashSet<>();
    // Google Play
    private static final HashSet googlePlayPackages = new HashSet<>();
    // 账号相关的广播 Action。
    private static final HashSet accountBroadcastActions = new HashSet<>();
    // 特殊的应用。
    private static final HashSet specialPackages = new HashSet<>();

    // 目标。
    private static final HashSet trackedPackages = new HashSet<>();
    // 阻止的包名。
    private static final HashSet blockedPackages = new HashSet<>();
    // 准许的包名。
    private static final HashSet allowedPackages = new HashSet<>();
    // 预留包名。
    private static final HashSet pendingPackages = new HashSet<>();
    // 隐藏应用
    private static final HashSet hiddenPackages = new HashSet<>();

    static {
        // The static block runs once, at the first use of this class. The sets are filled in the
        // order written, and excludedPackages, blockedPackages, allowedPackages and
        // pendingPackages get no entries here.
        protectedPackages.add("com.tencent.mm"); // 微信
        protectedPackages.add("com.tencent.mobileqq"); // QQ
        protectedPackages.add("com.google.android.gms");
        protectedPackages.add("com.android.vending");

        // These native calls run partway through the initializer. At this point protectedPackages
        // is filled, but trackedPackages and every set filled below are still empty.
        initSpecialPackages();
        // Called with reset set to true, during class initialization, before the sets below are
        // filled.
        loadDefaults(true);

        // Entries are exact package names. Adding a duplicate is a no-op, so the order of these
        // lines does not matter.
        trackedPackages.add("com.dewmobile.kuaiya");
        trackedPackages.add("com.qihoo.appstore");
        trackedPackages.add("jp.naver.line.android");
        trackedPackages.add("com.jifen.qukan");
        trackedPackages.add("com.cashtoutiao");
        trackedPackages.add("com.example.businesshall");
        trackedPackages.add("com.mobike.mobikeapp");
        trackedPackages.add("com.coohua.xinwenzhuan");
        trackedPackages.add("com.audiocn.kalaok");
        trackedPackages.add("com.waqu.android.firebull");
        trackedPackages.add("com.yitong.zjrc.mfs.android");
        trackedPackages.add("com.pixel.gun3d");
        trackedPackages.add("com.dts.freefireth");
        trackedPackages.add("com.tencent.tmgp.speedmobile");
        trackedPackages.add("com.tencent.tmgp.sgame");
        trackedPackages.add("com.tencent.tmgp.WePop");
        trackedPackages.add("com.tencent.tmgp.qqx5");
        trackedPackages.add("tw.txwy.and.grandchase");
        trackedPackages.add("com.stove.epic7.google");
        trackedPackages.add("com.ktb.customer.qr");
        trackedPackages.add("com.x7game");
        trackedPackages.add("com.shaokun.greenlight");
        trackedPackages.add("com.greenlight.planet");
        trackedPackages.add("com.netease.sky");
        trackedPackages.add("com.hero.sm.android.hero");
        trackedPackages.add("com.herogame.gplay.magicminecraft.mmorpg");
        trackedPackages.add("com.dts.freefiremax");
        trackedPackages.add("com.epicgames.fortnite");
        // 支付宝
        trackedPackages.add("com.eg.android.AlipayGphone");
        trackedPackages.add("com.dreamotion.ronin");
        trackedPackages.add("com.ulian.video");
        trackedPackages.add("com.olx.southasia");
        trackedPackages.add("com.moutai.mall");
        trackedPackages.add("zanyouninesix.say");
        trackedPackages.add("com.dailyvillage.shop");
        trackedPackages.add("com.teamlava.farmthree");
        trackedPackages.add("com.wepie.werewolfkill");
        trackedPackages.add("com.utopia.android");
        // PayPal
        trackedPackages.add("com.paypal.android.p2pmobile");
        trackedPackages.add("com.vcredit.ddcash");
        // This package is also added to hiddenPackages below, so it belongs to both sets.
        trackedPackages.add("com.hpbr.bosszhipin");

        sharedUidPackages.add("com.google.uid.shared");

        // com.google.android.gms is in protectedPackages too. The two sets are filled
        // independently, so removing it from one leaves the other unchanged.
        googlePlayPackages.add("com.google.android.gms");

        // These plain HashSets are not thread-safe. Writes made here are safe because class
        // initialization completes before any other thread can use the class. Only packageCache is
        // a concurrent map.
        accountBroadcastActions.addAll(Arrays.asList(new String[]{"android.accounts.LOGIN_ACCOUNTS_CHANGED",
                "android.accounts.action.VISIBLE_ACCOUNTS_CHANGED"}));

        specialPackages.add("com.grindrapp.android");

        // 隐藏 APP
        hiddenPackages.add("com.hpbr.bosszhipin");
    }

    private static native void initAccountActions();

    /**
     * 初始化特殊的应用。
     */
    private static native void initSpecialPackages();

    /**
     * 填充默认值。
     *
     * @param reset
     */
    public static native void loadDefaults(boolean reset);

    /**
     * 是否为保护的应用。
     *
     * @param packageName
     * @return
     */
    public native static boolean isProtected(String packageName);

    /**
     * 是否为阻止的应用。
     *
     * @param packageName
     * @return
     */
    public native static boolean isBlocked(String packageName);

    /**
     * @return 排除的包名集合。
     */
    public native static HashSet getExcludedPackages();

    /**
     * 判断一个应用是否需要被排除。
     *
     * @param packageName
     * @return true -> 排除，false -> 不排除。
     */
    public native static boolean isExcluded(String packageName);

    /**
     * @return 共享 UID 的包名集合。
     */
    public native static HashSet getSharedUidPackages();

    /**
     * 是否具有共享用户ID的应用程序。
     *
     * @param packageName
     * @return
     */
    public native static boolean isSharedUid(String packageName);

    /**
     * @return 目标包名集合。
     */
    public native static HashSet getTrackedPackages();

    /**
     * @param packageName
     * @return 是否为目标。
     */
    public native static boolean isTracked(String packageName);


    /**
     * 是否为 Google Play 相关的应用。
     *
     * @param packageName
     * @return
     */
    public native static boolean isGooglePlay(String packageName);

    /**
     * 是否特殊应用。
     *
     * @param packageName
     * @return
     */
    public native static boolean isSpecial(String packageName);

    /**
     * 是否隐藏应用。
     *
     * @param packageSource
     * @return
     */
    public native static boolean isHidden(String packageSource);

    /**
     * 是否准许的包名。
     *
     * @param packageName
     * @return
     */
    public native static boolean isAllowed(String packageName);

    /**
     * 包名缓存。
     *
     * @return 缓存的映射。
     */
    public native static Map getPackageCache();

    /**
     * @param packageName 包名。
     * @return 是否是外包应用。
     */
    public native static boolean isExternal(String packageName);

    /**
     * 设置是否使用缓存。
     *
     * @param enable 是否使用缓存。
     */
    public native static void setCacheEnabled(boolean enable);

    /**
     * 清除包名缓存。
     */
    public native static void clearCache();
}
