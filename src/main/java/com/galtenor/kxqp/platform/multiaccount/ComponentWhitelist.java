package com.galtenor.kxqp.platform.multiaccount;

import java.util.Arrays;
import java.util.HashSet;

/**
 * 组件白名单管理器。
 */
public final class ComponentWhitelist {

    /** 辅助功能服务。 */
    private final static String C_ACCESSIBIITY_SERVICE = "android.accessibilityservice.AccessibilityService";

    /**
     * Each field is a public raw HashSet. final fixes only the reference, so any caller can add or
     * remove entries. contains() matches the exact string only, is case-sensitive, and returns
     * false for any other type instead of failing.
     */
    public final static HashSet privateServiceActions = new HashSet<>(Arrays.asList(new String[]{
            // 通知栏监听服务。
            "android.service.notification.NotificationListenerService",
            C_ACCESSIBIITY_SERVICE,
            // 输入法。
            "android.view.InputMethod",
            "com.galtenor.open.action.pus",
            "com.galtenor.open.action.HU_ENTRY",
            "com.papa.mgsim.wufun.aidl.service",
            // 金立账号接口。
            "com.gionee.account.aidl.GNAccountInterface",
            // Firebase。
            "com.google.firebase.MESSAGING_EVENT",
            // Firebase。
            "com.google.firebase.INSTANCE_ID_EVENT"}));


    /** 微博 Activity。 */
    public final static HashSet weiboActivities = new HashSet<>(Arrays.asList(new String[]{
            "com.sina.weibo.sdk.share.WbShareTransActivity",
            "com.sina.weibo.sdk.share.ShareTransActivity",
    }));


    /** Activity 的 Action。 */
    public final static HashSet shortcutActions = new HashSet<>(Arrays.asList(new String[]{
            // 快捷方式。
            "android.intent.action.CREATE_SHORTCUT",
            "com.kklibrary.gamesdk.action.ACTION_SDK_REQ_ACTIVITY",
            // 微博。
            "com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY",
    }));

    /** 推送相关的服务。 */
    public final static HashSet pushServices = new HashSet<>(Arrays.asList(new String[]{
            "cn.nubia.nbgame.sdk.service.GameService",
            // 小米推送服务。
            "com.xiaomi.mipush.sdk.PushMessageHandler",
    }));
    /**
     * Lookups are by exact string, just like the other sets; this set holds a single entry.
     */
    public static final HashSet noticeReceivers = new HashSet<>(Arrays.asList(new String[]{
            "com.game.sdk.receive.NoticeReceiver",
    }));

    /** 小插件使用的广播。 */
    public final static HashSet widgetActions = new HashSet<>(Arrays.asList(new String[]{
            "android.appwidget.action.APPWIDGET_ENABLED",    // 当widget被创建
            "android.appwidget.action.APPWIDGET_DISABLED",   // 当widget被移除
            "android.appwidget.action.APPWIDGET_DELETED",    // 当一个widget被删除
            "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS",  // 当大小发生变化
            "android.appwidget.action.APPWIDGET_UPDATE",            // 定时器更新时
    }));

    /** 系统广播。 */
    public final static HashSet systemBroadcastActions = new HashSet<>(Arrays.asList(new String[]{
            "android.intent.action.BOOT_COMPLETED",
            "android.intent.action.AIRPLANE_MODE",
            "android.intent.action.SCREEN_OFF",
            "android.intent.action.SCREEN_ON",
            "android.net.conn.CONNECTIVITY_CHANGE",
            "android.intent.action.USER_PRESENT",
            "android.intent.action.PACKAGE_ADDED",
            "android.intent.action.PACKAGE_REMOVED",
            "android.intent.action.PACKAGE_REPLACED"
    }));

    /** 游戏 Activity。 */
    public final static HashSet gameActivities = new HashSet<>(Arrays.asList(new String[]{
            "com.xiqigame.wysj101.leshi.GameActivity",
            "com.hyperkani.sliceice.SliceIceAndroid",
            "com.channelandroid.warofempire.MainActivity",
    }));


    /**
     * Entries are fully qualified class names, so a bare simple class name never matches.
     */
    public final static HashSet launchActivities = new HashSet<>(Arrays.asList(new String[]{
            "com.jb.gokeyboard.preferences.KeyboardEnableGKActivity",
            "com.taiyouxi.a3k.SplashActivity",
            "com.facebook.CustomTabMainActivity",
    }));


    /** 特殊的应用。 */
    public final static HashSet specialTargets = new HashSet<>(Arrays.asList(new String[]{
            "com.shixiseng.activity",
            "air.tv.douyu.android",
            "com.zlongame.mhmnz",
    }));


    /**
     * This entry also appears in pushServices. Editing one set leaves the other set unchanged.
     */
    public final static HashSet gameServices = new HashSet<>(Arrays.asList(new String[]{
            "cn.nubia.nbgame.sdk.service.GameService",
    }));
    /**
     * Holds a plain word, not a class or action name; matching is still exact.
     */
    public final static HashSet themeNames = new HashSet<>(Arrays.asList(new String[]{
            "theme",
    }));
    /**
     * This is a set of Integer. contains() with a Long, Short or String never matches, even for
     * the same number, because Integer.equals accepts only an Integer.
     */
    public final static HashSet integerCodesA = new HashSet<>(Arrays.asList(new Integer[]{
            68196,
    }));
    /**
     * Follows the same rule as integerCodesA: only an Integer key matches. The hex literal is
     * compared by value.
     */
    public final static HashSet integerCodesB = new HashSet<>(Arrays.asList(new Integer[]{
            0x11007,
    }));
}
