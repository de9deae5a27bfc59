/*
 * Builds process-wide lookup tables of package names, activity and service class names, intent
 * actions and permission strings, and exposes them through static query methods that take a name
 * or an Intent. All tables are static final fields filled once by the static initializer when the
 * class is first initialized. Some tables are filled directly with add and put calls. Other
 * entries are handed to private native helpers together with a key package or a bare array.
 * Because the initializer itself calls native methods, their implementations must already be
 * linked when the class is first touched, or initialization fails with UnsatisfiedLinkError and
 * every later use of the class fails too.
 */
package com.galtenor.kxqp.platform.multiaccount;

import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every member is static, so all callers in the process share one copy of each table. Every
 * collection is a raw HashSet or HashMap, so stored values come back as Object and readers must
 * cast to the type used at insertion.
 */
public class PackageRules {
    /**
     * Resolves to the unqualified class name, "PackageRules", once at class initialization.
     */
    private static final String tag = PackageRules.class.getSimpleName();

    /**
     * final fixes only the reference; the contents of each set can still change after
     * initialization. A package may sit in several sets at once, so each membership test stands on
     * its own. Field names do not always match contents; go by the entries added in the static
     * block.
     */
    private static final HashSet pendingPackages = new HashSet();
    private static final HashSet specialIntentTargets = new HashSet();
    private static final HashSet autoInstallActions = new HashSet();
    private static final HashSet galaxyActions = new HashSet();
    private static final HashSet sportsPackages = new HashSet();
    private static final HashSet videoPackages = new HashSet();
    private static final HashSet restrictedPackages = new HashSet();
    private static final HashSet loginPackages = new HashSet();
    private static final HashSet accountPackages = new HashSet();
    private static final HashSet hiddenPackages = new HashSet();
    private static final HashSet auxiliaryPackages = new HashSet();
    private static final HashSet qianniuPackages = new HashSet();
    private static final HashSet wechatFacebookPackages = new HashSet();
    private static final HashSet gameWhitelistPackages = new HashSet();
    private static final HashSet googlePhotosPackages = new HashSet();
    private static final HashSet dalcomPackages = new HashSet();
    private static final HashSet youtubeUploadServices = new HashSet();
    private static final HashSet twitterServices = new HashSet();
    private static final HashSet messagingPackages = new HashSet();
    private static final HashSet qqToolPackages = new HashSet();
    private static final HashSet wechatSplashActivities = new HashSet();
    private static final HashSet locationProviderJars = new HashSet();
    private static final HashSet alipayPackages = new HashSet();
    private static final HashSet kairosoftPackages = new HashSet();
    private static final HashSet msLeaguePackages = new HashSet();
    private static final HashSet wrappedPackages = new HashSet();
    private static final HashSet nhnPackages = new HashSet();
    private static final HashSet nhnLitePackages = new HashSet();
    private static final HashSet wikiPackages = new HashSet();
    private static final HashSet smsPermissions = new HashSet();
    private static final HashSet ninesixPackages = new HashSet();
    private static final HashSet chatPackages = new HashSet();
    private static final HashSet onmyojiPackages = new HashSet();
    private static final HashSet talesrushPackages = new HashSet();
    private static final HashSet lx7Packages = new HashSet();
    private static final HashSet infiniteFlightPackages = new HashSet();
    private static final HashSet duelLinksPackages = new HashSet();
    private static final HashSet unityActivities = new HashSet();
    private static final HashSet oauthSigninPackages = new HashSet();
    private static final HashSet alipayAuthPackages = new HashSet();
    private static final HashSet socialPackages = new HashSet();
    private static final HashSet jingdongPackages = new HashSet();
    private static final HashSet battleRoyalePackages = new HashSet();
    private static final HashSet codPackages = new HashSet();
    private static final HashSet pubgPackages = new HashSet();
    private static final HashSet baiyePackages = new HashSet();
    private static final HashSet newStatePackages = new HashSet();
    private static final HashSet mir4Packages = new HashSet();
    private static final HashSet mdnfPackages = new HashSet();
    private static final HashSet sportPackages = new HashSet();
    private static final HashSet idolPackages = new HashSet();
    private static final HashSet wechatOnlyPackages = new HashSet();
    private static final HashSet mobbananaPackages = new HashSet();
    private static final HashSet shortVideoPackages = new HashSet();
    private static final HashSet reservedPackages = new HashSet();
    private static final HashSet videoChainPackages = new HashSet();
    private static final HashSet ninesixLitePackages = new HashSet();
    private static final HashSet shoppingPackages = new HashSet();
    private static final HashSet touristPackages = new HashSet();
    private static final HashSet wardrumPackages = new HashSet();
    private static final HashSet wechatSharePackages = new HashSet();
    private static final HashSet kakaoPackages = new HashSet();
    private static final HashSet youlinPackages = new HashSet();
    private static final HashSet bleachPackages = new HashSet();
    private static final HashSet maplePackages = new HashSet();
    private static final HashSet happyElementsPackages = new HashSet();
    private static final HashSet moutaiPackages = new HashSet();
    private static final HashSet standoffPackages = new HashSet();
    private static final HashSet gameSupportPackages = new HashSet();
    private static final HashSet lineGamesPackages = new HashSet();
    private static final HashSet oplusPackages = new HashSet();
    private static final HashSet heroPackages = new HashSet();
    private static final HashSet heroPackagesAlt = new HashSet();
    private static final HashSet vendingPackages = new HashSet();
    private static final HashSet livePackages = new HashSet();
    private static final HashSet reservedPackagesAR = new HashSet();
    private static final HashSet youlinPackagesAlt = new HashSet();
    private static final HashSet shareSdkPackages = new HashSet();
    private static final HashSet chromePackages = new HashSet();
    private static final HashSet discordInstagramPackages = new HashSet();
    private static final HashSet twitterNotifyPackages = new HashSet();
    private static final HashSet kofPackages = new HashSet();
    private static final HashSet baijiaPackages = new HashSet();
    private static final HashSet jtclubPackages = new HashSet();
    private static final HashSet marvelPackages = new HashSet();
    private static final HashSet reservedPackagesBD = new HashSet();
    private static final HashSet hit2Packages = new HashSet();
    private static final HashSet gameCommunityPackages = new HashSet();
    private static final HashSet reservedPackagesBG = new HashSet();
    private static final HashSet sololvPackages = new HashSet();
    private static final HashSet yallaPackages = new HashSet();
    private static final HashSet zenoniaPackages = new HashSet();
    private static final HashSet bcoPackages = new HashSet();
    private static final HashSet shareActivities = new HashSet();
    private static final HashSet oauthCallbackActivities = new HashSet();
    private static final HashSet bossZhipinPackages = new HashSet();
    /**
     * Value types differ from map to map: Integer (activityPriorityMap), Boolean
     * (downloadServiceFlags), String[] (googleServiceMap, oatFileMap, the permission maps), String
     * (launch, locale, prefix and activity maps), ArrayList of Pair (jackpotLibraryMap,
     * playGamesServiceMap) and HashSet (cloneAppMap). A reader that casts to the wrong type gets a
     * ClassCastException.
     */
    private static final HashMap packageAliasMap = new HashMap();
    private static final HashMap packageArgMap = new HashMap();
    private static final HashMap packageTagMap = new HashMap();
    private static final HashMap packageFlagMap = new HashMap();
    private static final HashMap downloadServiceFlags = new HashMap();
    private static final HashMap activityPriorityMap = new HashMap();
    private static final HashMap googleServiceMap = new HashMap();
    private static final HashMap oatFileMap = new HashMap();
    private static final HashMap customTabsServiceMap = new HashMap();
    private static final HashMap reservedMap = new HashMap();
    private static final HashMap grindrActivityMap = new HashMap();
    private static final HashMap chromeBrowserMap = new HashMap();
    private static final HashMap playGamesServiceMap = new HashMap();
    private static final HashMap cloneAppMap = new HashMap();
    private static final HashMap localeOverrideMap = new HashMap();
    private static final HashMap skyActivityMap = new HashMap();
    private static final HashMap excleanPrefixMap = new HashMap();
    private static final HashMap jackpotLibraryMap = new HashMap();
    private static final HashMap callLogPermissionMap = new HashMap();
    private static final HashMap phonePermissionMap = new HashMap();
    private static final HashMap launchActivityMap = new HashMap();

    static {
        // Fourteen entries; several of them, such as the last-day-rules survival package, also
        // appear in msLeaguePackages, battleRoyalePackages, touristPackages or oplusPackages.
        gameWhitelistPackages.add("com.eg.android.AlipayGphone");
        gameWhitelistPackages.add("com.oppo.usercenter");
        gameWhitelistPackages.add("com.dts.freefireth");
        gameWhitelistPackages.add("com.herogame.gplay.lastdayrulessurvival");
        gameWhitelistPackages.add("com.xunmeng.pinduoduo");
        gameWhitelistPackages.add("tw.com.iwplay.mhxzx");
        gameWhitelistPackages.add("com.yicong.ants");
        gameWhitelistPackages.add("com.chain.tourist.master");
        gameWhitelistPackages.add("zanyouninesix.say");
        gameWhitelistPackages.add("com.heytap.usercenter");
        gameWhitelistPackages.add("com.oplus.vip");
        gameWhitelistPackages.add("com.oplus.account");
        gameWhitelistPackages.add("com.wepie.werewolfkill");
        gameWhitelistPackages.add("com.vcredit.ddcash");
        // Holds three packages of different kinds, only one of which fits the field name.
        googlePhotosPackages.add("com.google.android.apps.photos");
        googlePhotosPackages.add("com.gameloft.android.ANMP.GloftSIHM");
        googlePhotosPackages.add("com.dts.freefiremax");
        dalcomPackages.add("com.bandainamcoent.ninjavoltage_app");
        dalcomPackages.add("com.hound13.hundredsoul");
        dalcomPackages.add("com.access_company.android.sh_jumpplus");
        dalcomPackages.add("com.dalcomsoft.ss.jyp");
        dalcomPackages.add("com.dalcomsoft.ssp");
        dalcomPackages.add("com.dalcomsoft.ssb");
        dalcomPackages.add("kr.co.dalcomsoft.superstar.a");
        // Entries are matched as raw strings against whatever the lookup receives, so any
        // transformation of the input must match the stored form exactly.
        specialIntentTargets.add("com.google.android.gms.settings.SECURITY_SETTINGS");
        specialIntentTargets.add("com.google.android.gms.settings.ADM_SETTINGS");
        specialIntentTargets.add("Y29tLnN0dWRpb3dpbGRjYXJkLmFya3VzZS9jb20ucGFpcmlwLmxpY2Vuc2VjaGVjay5MaWNlbnNlQWN0aXZpdHk=");
        autoInstallActions.add("android.autoinstalls.config.action.PLAY_AUTO_INSTALL");
        galaxyActions.add("com.baidu.intent.action.GALAXY");
        // The literal 80 is autoboxed to Integer; a get for any other activity returns null, and
        // unboxing that null into an int throws NullPointerException.
        activityPriorityMap.put("com.tencent.mobileqq.activity.LoginActivity", 80);
        // The helper calls below pass literal arrays built fresh for each call, so no array object
        // is shared between calls. Overloads are chosen by argument count: a key plus an array, or
        // a bare array.
        c("com.google.android.play.games", new String[]{"com.google.android.gms"});
        c(new String[]{"com.wandoujia.phoenix2", "com.facebook.system", "com.facebook.appmanager", "com.coloros.mcs", "com.facebook.services"});
        d(new String[]{"com.google.android.wearable.app", "com.google.android.wearable.app.cn"});
        a("com.xiaomi.gamecenter.sdk.service", new String[]{"com.xiaomi.channel"});
        a("com.meizu.gamecenter.service", new String[]{"com.meizu.account"});
        a("com.excean.android.vending", new String[]{"com.google.android.gms"});
        b("com.zenmen.palmchat", new String[]{"com.snda.wifilocating"});
        // The same two package names appear here in the opposite direction from the c call above,
        // once as key and once as value, through a different helper.
        b("com.google.android.gms", new String[]{"com.google.android.play.games"});
        b("com.zhiliaoapp.musically.go", new String[]{"com.zhiliaoapp.musically"});
        // The array mixes a dotted package prefix with a bare name that has no dots, so the two
        // entries are not of one form.
        e(new String[]{"com.wandoujia", "BBKOnLineService"});
        // These keys were already passed to a with related arrays above; the first key gets a
        // shorter array here, a bare prefix instead of a full package name.
        d("com.xiaomi.gamecenter.sdk.service", new String[]{"com.xiaomi"});
        d("com.meizu.gamecenter.service", new String[]{"com.meizu.account"});
        d("com.viber.voip", new String[]{"com.viber.voip"});
        d("com.google.android.gms", new String[]{"com.google.work"});
        f(new String[]{"com.sec.knox.provider", "com.sec.knox.provider2"});
        wechatFacebookPackages.add("com.tencent.mm");
        wechatFacebookPackages.add("com.facebook.katana");
        youtubeUploadServices.add("com.google.android.apps.youtube.app.upload.MainAppUploadService");
        twitterServices.add("com.twitter.app.dm.DMNotifMuteIntentService");
        // Both keys map to an explicit Boolean.FALSE, so get returns FALSE for a listed service
        // and null for an unlisted one; containsKey and get therefore answer different questions.
        downloadServiceFlags.put("com.android.providers.downloads.DownloadService", Boolean.FALSE);
        downloadServiceFlags.put("com.oppo.providers.downloads.OppoDownloadService", Boolean.FALSE);
        qqToolPackages.add("com.tencent.mobileqq");
        qqToolPackages.add("com.hll.seaflashlight");
        qqToolPackages.add("com.jiubang.darlingclock");
        messagingPackages.add("com.whatsapp");
        messagingPackages.add("com.zing.zalo");
        messagingPackages.add("com.kugou.android");
        messagingPackages.add("org.telegram.messenger");
        messagingPackages.add("com.imo.android.imoim");
        messagingPackages.add("org.thoughtcrime.securesms");
        messagingPackages.add("com.instagram.android");
        messagingPackages.add("com.snapchat.android");
        // Ten packages go through the single-array overload of b; the tracked-package list below
        // goes through the same overload.
        b(new String[]{"com.baidu.tieba", "com.duoyi.shenwu", "com.dimoo.renrenpinapp", "com.funplus.familyfarm", "com.eg.android.AlipayGphone", "com.hcg.cok.gp", "com.camelgames.superking", "com.longtech.lastwars.gp", "com.baidu.haokan", "com.huawei.hwid"});
        // Each value is a one-element String[] rather than a String, so readers must index into
        // the array.
        googleServiceMap.put("com.google.android.gm", new String[]{"com.google.android.gms"});
        googleServiceMap.put("com.google.android.talk", new String[]{"com.google.android.gms"});
        // Paths have no leading slash, so they are relative to some base directory rather than
        // absolute. The second key lists four paths: an odex and a vdex for each of two ABIs.
        oatFileMap.put("com.starbucks.cn", new String[]{"app_tbs/core_share/oat/arm/tbs_jars_fusion_dex.vdex", "app_tbs/core_share/oat/arm/tbs_jars_fusion_dex.odex"});
        oatFileMap.put("com.huawei.hwid", new String[]{"files/kits/com.huawei.hms.ekr/40003301/oat/arm/com.huawei.hms.ekr.odex", "files/kits/com.huawei.hms.ekr/40003301/oat/arm/com.huawei.hms.ekr.vdex", "files/kits/com.huawei.hms.ekr/40003301/oat/arm64/com.huawei.hms.ekr.odex", "files/kits/com.huawei.hms.ekr/40003301/oat/arm64/com.huawei.hms.ekr.vdex"});
        // PackageWhitelist is initialized first if it has not been already. The cast is needed
        // because the returned collection is raw, which makes toArray return Object[] at compile
        // time. At run time the array is a String[] because a String[0] is passed, so a non-String
        // element would throw ArrayStoreException. If the collection is empty, b receives an empty
        // array.
        b((String[]) PackageWhitelist.getTrackedPackages().toArray(new String[0]));
        wechatSplashActivities.add("com.tencent.mm.app.WeChatFallbackSplashActivity");
        // The entry is an absolute file system path to a framework jar, not a package name.
        locationProviderJars.add("/system/framework/com.android.location.provider.jar");
        alipayPackages.add("com.eg.android.AlipayGphone");
        // Nine entries from several publishers, so the field name does not describe all of them.
        kairosoftPackages.add("com.wondertek.ahPalm10000");
        kairosoftPackages.add("net.kairosoft.android.fight_en");
        kairosoftPackages.add("net.kairosoft.android.apart_en");
        kairosoftPackages.add("com.netmarble.sknightsgb");
        kairosoftPackages.add("com.cjenm.sknights");
        kairosoftPackages.add("net.kairosoft.android.miniature_en");
        kairosoftPackages.add("com.hiplayers.queen");
        kairosoftPackages.add("com.ubei365.youbei");
        kairosoftPackages.add("com.moutai.mall");
        msLeaguePackages.add("com.ftt.msleague_gl");
        msLeaguePackages.add("com.herogame.gplay.lastdayrulessurvival");
        nhnPackages.add("com.nhnent.SKRWBY");
        nhnPackages.add("com.nhnst.SKCQCN.mi");
        nhnPackages.add("com.nhnent.SKQUEST");
        nhnPackages.add("com.nhnent.AFTERLIFE");
        nhnPackages.add("com.pulsar.lyn.japan");
        // Holds exactly the same five names as nhnPackages. The two sets are separate objects, so
        // changing one does not change the other.
        nhnLitePackages.add("com.nhnent.SKRWBY");
        nhnLitePackages.add("com.nhnst.SKCQCN.mi");
        nhnLitePackages.add("com.nhnent.SKQUEST");
        nhnLitePackages.add("com.nhnent.AFTERLIFE");
        nhnLitePackages.add("com.pulsar.lyn.japan");
        // Eleven game packages handed to the single-array overload of a.
        a(new String[]{"com.noodlecake.altosodyssey", "com.nexon.dynastywarriors", "com.gameloft.android.ANMP.GloftA9HM", "com.gameloft.android.ANMP.GloftBTHM", "com.gameloft.android.ANMP.GloftAGHM", "com.com2us.inotia4.normal.freefull.google.global.android.common", "tw.xdg.and.lhjx", "com.avalon.caveonline.cn.leiting", "com.avalon.caveonline.global.googleplay", "com.tencent.Qfarm", "com.fantasylegend.contract.war.summoners.angels.hero.legacy"});
        qianniuPackages.add("com.taobao.qianniu");
        qianniuPackages.add("com.taobao.qianniutjb");
        wikiPackages.add("org.wikipedia");
        wikiPackages.add("com.deckbandit.deckbanditapp");
        wikiPackages.add("com.discord");
        // Nine entries in all. Besides SMS, MMS, WAP push and cell broadcast permissions, the set
        // also holds the two call-log permissions and the outgoing-call permission.
        smsPermissions.add("android.permission.SEND_SMS");
        smsPermissions.add("android.permission.RECEIVE_SMS");
        smsPermissions.add("android.permission.READ_SMS");
        smsPermissions.add("android.permission.RECEIVE_WAP_PUSH");
        smsPermissions.add("android.permission.RECEIVE_MMS");
        smsPermissions.add("android.permission.READ_CELL_BROADCASTS");
        smsPermissions.add("android.permission.READ_CALL_LOG");
        smsPermissions.add("android.permission.WRITE_CALL_LOG");
        smsPermissions.add("android.permission.PROCESS_OUTGOING_CALLS");
        // The value is the bare string "call_log", not an android.permission constant.
        callLogPermissionMap.put("com.viber.voip", new String[]{"call_log"});
        // The first three keys map to READ_PHONE_NUMBERS, but the last maps to
        // RECEIVE_BOOT_COMPLETED, so values are not all phone permissions.
        phonePermissionMap.put("com.kakao.talk", new String[]{"android.permission.READ_PHONE_NUMBERS"});
        phonePermissionMap.put("com.ninesixshop.say", new String[]{"android.permission.READ_PHONE_NUMBERS"});
        phonePermissionMap.put("com.kuodong.ninesix.say", new String[]{"android.permission.READ_PHONE_NUMBERS"});
        phonePermissionMap.put("com.whwy.equchong", new String[]{"android.permission.RECEIVE_BOOT_COMPLETED"});
        // This package recurs in videoPackages, sportPackages, ninesixLitePackages and
        // phonePermissionMap.
        ninesixPackages.add("com.ninesixshop.say");
        ninesixPackages.add("com.kuodong.ninesix.say");
        chatPackages.add("com.anjuke.weiliaoke");
        chatPackages.add("com.ifreetalk.ftalk");
        onmyojiPackages.add("com.netease.onmyoji.na");
        onmyojiPackages.add("com.onmyoji.hmt2");
        talesrushPackages.add("com.xchange.talesrush");
        sportsPackages.add("com.yundongquan.sya");
        sportsPackages.add("com.quyundong.say");
        videoPackages.add("com.milecn.milevideo");
        videoPackages.add("com.dongsheng.scmj");
        videoPackages.add("com.ninesixshop.say");
        videoPackages.add("com.cctv.yangshipin.app.androidp");
        videoPackages.add("com.tencent.token");
        lx7Packages.add("com.netease.lx7.mi");
        // A raw ArrayList holding one android.util.Pair of a native library file name and the
        // Integer 1, stored under a single package key. A Pair's first and second are fixed once
        // built.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Pair("libjackpot-core.so", Integer.valueOf(1)));
        jackpotLibraryMap.put("com.klab.lovelive.allstars", arrayList);
        infiniteFlightPackages.add("com.fds.infiniteflight");
        infiniteFlightPackages.add("com.netmarble.ennt");
        infiniteFlightPackages.add("com.pixonic.wwr");
        infiniteFlightPackages.add("com.netmarble.marvelfr");
        infiniteFlightPackages.add("com.klab.bleach");
        infiniteFlightPackages.add("com.klab.captain283.global");
        infiniteFlightPackages.add("com.levelinfinite.hotta.gp");
        infiniteFlightPackages.add("com.nexon.hit2");
        infiniteFlightPackages.add("com.zy.wqmt.global");
        duelLinksPackages.add("jp.konami.duellinks");
        // Holds one fully qualified activity class name, not a package name.
        unityActivities.add("com.epicgames.ue4.GameActivity");
        // Unlike skyActivityMap, this map's key is an activity class and its value is a package
        // name. The first key is a generic engine activity class, so any package using that class
        // name shares the key.
        launchActivityMap.put("org.cocos2dx.lua.AppActivity", "gbits.atm");
        launchActivityMap.put("com.tfgco.games.strategy.free.AppActivity", "com.tfgco.games.strategy.free.castlecrush");
        oauthSigninPackages.add("com.osp.app.signin");
        // Each call pairs one package with a one-element array holding an intent action string.
        // Three different packages get the same ads-identifier action.
        e("com.ea.gp.fifamobile", new String[]{"com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"});
        e("com.pixonic.wwr", new String[]{"com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE"});
        e("com.pixonic.wwr.inhouse", new String[]{"com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE"});
        e("com.dreamotion.ronin", new String[]{"com.google.android.gms.safetynet.service.START"});
        e("com.chain.tourist.master", new String[]{"com.google.android.gms.ads.identifier.service.START"});
        e("zanyouninesix.say", new String[]{"com.google.android.gms.ads.identifier.service.START"});
        e("com.vcredit.ddcash", new String[]{"com.google.android.gms.ads.identifier.service.START"});
        e("jp.co.sumzap.pj0014", new String[]{"com.google.android.play.core.integrityservice.BIND_INTEGRITY_SERVICE"});
        alipayAuthPackages.add("com.eg.android.AlipayGphone");
        // Values use the language_COUNTRY form with an underscore, the form
        // java.util.Locale.toString produces, not the hyphenated BCP 47 form.
        localeOverrideMap.put("com.ftt.ssaos", "ko_KR");
        localeOverrideMap.put("com.limkernel.hassle1977", "en_US");
        socialPackages.add("com.mjly.game");
        socialPackages.add("com.facebook.katana");
        socialPackages.add("com.facebook.orca");
        socialPackages.add("com.tencent.mobileqq");
        socialPackages.add("com.smile.gifmaker");
        socialPackages.add("com.jd.jdlite");
        socialPackages.add("com.likeitgames.AfterRain2");
        socialPackages.add("com.superplanet.goddungeon");
        socialPackages.add("com.starmakerinteractive.starmaker");
        socialPackages.add("com.jxnews.wmjx");
        socialPackages.add("com.chinatelecom.bestpayclient");
        socialPackages.add("com.netease.buff");
        socialPackages.add("net.onething.phonepal");
        jingdongPackages.add("com.tencent.mobileqq");
        jingdongPackages.add("com.jingdong.pdj");
        pubgPackages.add("com.tencent.ig");
        pubgPackages.add("com.tencent.tmgp.pubgmhd");
        pubgPackages.add("com.rekoo.pubgm");
        pubgPackages.add("com.pubg.krmobile");
        pubgPackages.add("com.vng.pubgmobile");
        pubgPackages.add("com.tencent.igce");
        baiyePackages.add("com.gamamobi.baiyehmt");
        baiyePackages.add("com.proximabeta.baiyeus");
        baiyePackages.add("com.tencent.baiyeint");
        newStatePackages.add("com.pubg.newstate");
        newStatePackages.add("com.pubg.newstate.beta");
        newStatePackages.add("com.t2ksports.myteam");
        mir4Packages.add("com.wemade.mir4global");
        mir4Packages.add("com.wemade.mir4");
        mdnfPackages.add("com.nexon.mdnf");
        mdnfPackages.add("com.nexon.mdnftest");
        // Sixteen entries; several also appear in codPackages, standoffPackages,
        // gameSupportPackages or livePackages.
        battleRoyalePackages.add("com.tencent.feiji");
        battleRoyalePackages.add("com.tencent.iglite");
        battleRoyalePackages.add("com.herogame.gplay.lastdayrulessurvival");
        battleRoyalePackages.add("com.nexon.kart");
        battleRoyalePackages.add("com.tencent.tmgp.sgame");
        battleRoyalePackages.add("com.tencent.tmgp.speedmobile");
        battleRoyalePackages.add("com.tencent.tmgp.qqx5");
        battleRoyalePackages.add("com.tencent.tmgp.cod");
        battleRoyalePackages.add("com.dts.freefireth");
        battleRoyalePackages.add("com.garena.game.mbmtw");
        battleRoyalePackages.add("com.tencent.baiyeint");
        battleRoyalePackages.add("com.proximabeta.game.contra");
        battleRoyalePackages.add("com.tencent.jkchess");
        battleRoyalePackages.add("com.dts.freefiremax");
        battleRoyalePackages.add("com.miHoYo.GenshinImpact");
        battleRoyalePackages.add("com.kurogame.gplay.punishing.grayraven.en");
        codPackages.add("com.proximabeta.sfm2.taiwan");
        codPackages.add("com.garena.game.codm");
        codPackages.add("com.activision.callofduty.shooter");
        codPackages.add("com.tencent.tmgp.kr.codm");
        codPackages.add("com.miHoYo.GenshinImpact");
        codPackages.add("com.tencent.tmgp.hjol");
        codPackages.add("com.xf.meta");
        sportPackages.add("com.ninesixshop.say");
        sportPackages.add("com.microsight.kuaibu");
        sportPackages.add("com.newedge.jupaoapp");
        sportPackages.add("cn.com.xinwei.zhongye");
        sportPackages.add("com.lucksz.sport");
        sportPackages.add("com.lptiyu.tanke");
        idolPackages.add("com.bandainamcoent.imas_millionlive_theaterdays_ch");
        idolPackages.add("com.blancozone.xwm.gp");
        wechatOnlyPackages.add("com.tencent.mm");
        // Two package keys, a test build and a release build, map to the same activity class
        // string.
        skyActivityMap.put("com.tgc.sky.android.test.gold", "com.tgc.sky.GameActivity");
        skyActivityMap.put("com.tgc.sky.android", "com.tgc.sky.GameActivity");
        mobbananaPackages.add("com.mobbanana.wdjzsj");
        shortVideoPackages.add("com.ss.android.ugc.live");
        shortVideoPackages.add("com.ss.android.ugc.aweme.lite");
        shortVideoPackages.add("com.ss.android.lark");
        videoChainPackages.add("com.pggcn.pggvideo");
        videoChainPackages.add("io.blockbase.base");
        ninesixLitePackages.add("com.ninesixshop.say");
        shoppingPackages.add("com.kidswant.ss");
        shoppingPackages.add("zanyouninesix.say");
        shoppingPackages.add("com.capelabs.leyou");
        // The value is a single action string, not an array as in googleServiceMap.
        customTabsServiceMap.put("com.cdprojektred.gwent", "android.support.customtabs.action.CustomTabsService");
        touristPackages.add("com.xunmeng.pinduoduo");
        touristPackages.add("com.yicong.ants");
        touristPackages.add("com.chain.tourist.master");
        touristPackages.add("zanyouninesix.say");
        touristPackages.add("com.vcredit.ddcash");
        wardrumPackages.add("com.studiowildcard.wardrumstudios.ark");
        wechatSharePackages.add("com.tencent.mm");
        // Each value ends in a dot, so it reads as a package-name prefix rather than a full
        // package name. Six related keys share the same prefix.
        excleanPrefixMap.put("com.nexon.mdnf", "com.excean.");
        excleanPrefixMap.put("com.nexon.mdnfteen", "com.excean.");
        excleanPrefixMap.put("com.nexon.mdnf.cbt", "com.excean.");
        excleanPrefixMap.put("com.nexon.mdnftest", "com.excean.");
        excleanPrefixMap.put("com.nexon.hit2", "com.excean.");
        excleanPrefixMap.put("com.nexon.kartdrift", "com.excean.");
        // Arrays.asList returns a fixed-size view; copying it into a new HashSet gives a set that
        // can grow and is detached from the temporary array. The set holds 24 package names under
        // one key.
        cloneAppMap.put("com.keesail.leyou_yd.feas", new HashSet(Arrays.asList(new String[]{"com.galtenor.dualaid", "com.qihoo.magic", "cn.chuci.and.wkfenshen", "info.red.virtual", "com.xmei.xiyoufs", "com.bly.dkplat", "com.xunrui.duokai_box", "com.excean.dualaid", "com.comn.muter", "com.excean.multiaid", "com.excean.multiopen", "com.fanpu.wxdk", "com.excean.masteraid", "com.excean.masaid", "com.zwang.clouds", "com.gna.weif", "com.excean.maid", "com.excean.aid.wolf", "com.yunz.fsds", "com.bfire.da.nui", "com.liang.dzang", "com.yl.wxfs", "com.xyn.wskai", "com.weifx.wfx"})));
        kakaoPackages.add("com.kakaogames.twodin");
        bleachPackages.add("com.klab.bleach");
        bleachPackages.add("com.hidea.cat");
        bleachPackages.add("com.gamania.twwod");
        bleachPackages.add("com.dalcomsoft.ss.jyp");
        bleachPackages.add("com.moutai.mall");
        // The same package can appear in bleachPackages, happyElementsPackages,
        // infiniteFlightPackages and here, so answers from these sets can overlap.
        standoffPackages.add("com.klab.bleach");
        standoffPackages.add("com.miHoYo.GenshinImpact");
        standoffPackages.add("jp.co.koeitecmo.resleriana");
        standoffPackages.add("com.axlebolt.standoff2");
        standoffPackages.add("com.kakaogames.rom");
        standoffPackages.add("com.square_enix.android_googleplay.ff7ecww");
        standoffPackages.add("com.square_enix.android_googleplay.ff7ecjp");
        gameSupportPackages.add("com.miHoYo.GenshinImpact");
        gameSupportPackages.add("com.smilegate.outerplane.stove.google");
        gameSupportPackages.add("com.nexon.maplem.global");
        gameSupportPackages.add("com.nexon.hit2tw");
        gameSupportPackages.add("com.levelinfinite.sgameGlobalTY");
        gameSupportPackages.add("com.nebulajoy.act.dmcpoc");
        gameSupportPackages.add("com.superplanet.demigod");
        gameSupportPackages.add("com.nexon.nsc.maplem");
        gameSupportPackages.add("com.axlebolt.standoff2");
        gameSupportPackages.add("com.levelinfinite.sgameGlobal");
        gameSupportPackages.add("com.estgames.cm.tw");
        gameSupportPackages.add("com.garena.game.nfsm");
        happyElementsPackages.add("com.klab.bleach");
        happyElementsPackages.add("com.hidea.cat");
        happyElementsPackages.add("com.dalcomsoft.ss.jyp");
        happyElementsPackages.add("jp.co.happyelements.boysm");
        happyElementsPackages.add("com.proximabeta.fancyworld");
        happyElementsPackages.add("com.taofenlife.travel");
        maplePackages.add("com.nexon.maplem.global");
        maplePackages.add("com.nexon.nsc.maplem");
        moutaiPackages.add("com.moutai.mall");
        // ai is public, unlike the other helpers called in this block, so other classes can also
        // call it after initialization. Here it is called once per package, five times.
        ai("com.yicong.ants");
        ai("com.chain.tourist.master");
        ai("zanyouninesix.say");
        ai("com.vcredit.ddcash");
        ai("com.sdjy.ydd");
        // youlinPackagesAlt receives the same single entry as youlinPackages; heroPackages and
        // heroPackagesAlt below are likewise identical pairs.
        youlinPackages.add("com.youlin.app");
        youlinPackagesAlt.add("com.youlin.app");
        lineGamesPackages.add("com.hidea.cat");
        lineGamesPackages.add("com.gamania.twwod");
        lineGamesPackages.add("com.linecorp.LGGRTW");
        lineGamesPackages.add("com.moutai.mall");
        oplusPackages.add("com.heytap.usercenter");
        oplusPackages.add("com.oplus.vip");
        oplusPackages.add("com.oplus.account");
        heroPackages.add("com.yingxiong.hero");
        heroPackages.add("com.cskbz01.xrsztt");
        heroPackagesAlt.add("com.yingxiong.hero");
        heroPackagesAlt.add("com.cskbz01.xrsztt");
        vendingPackages.add("com.android.vending");
        vendingPackages.add("com.xiaomi.gamecenter.sdk.service");
        livePackages.add("com.dts.freefireth");
        livePackages.add("com.dts.freefiremax");
        livePackages.add("com.devsisters.ck");
        livePackages.add("com.michong.video");
        livePackages.add("com.yunlankeji.baicaoyuan");
        livePackages.add("com.moaigames.tworld");
        livePackages.add("com.ProjectMoon.LimbusCompany");
        livePackages.add("com.axlebolt.standoff2");
        // The key is a package and the value is a fully qualified activity class inside that same
        // package.
        grindrActivityMap.put("com.grindrapp.android", "com.grindrapp.android.ui.home.HomeActivity");
        shareSdkPackages.add("com.dheaven.mscapp.SIGFFCNFN");
        shareSdkPackages.add("com.hengye.share");
        shareSdkPackages.add("com.mg.mmk");
        chromePackages.add("com.android.chrome");
        // Two package keys map to the same browser package string, which is also the only entry in
        // chromePackages.
        chromeBrowserMap.put("com.ncsoft.bns2", "com.android.chrome");
        chromeBrowserMap.put("com.ncsoft.bns219", "com.android.chrome");
        discordInstagramPackages.add("com.discord");
        discordInstagramPackages.add("com.instagram.android");
        twitterNotifyPackages.add("com.twitter.android");
        twitterNotifyPackages.add("com.canking.notifymrg");
        kofPackages.add("com.playhit.our.kof");
        baijiaPackages.add("com.baidu.baijia");
        jtclubPackages.add("com.qm.dms.mobile.jtclub");
        marvelPackages.add("com.kabam.marvelbattle");
        hit2Packages.add("com.axlebolt.standoff2");
        hit2Packages.add("com.nexon.er");
        hit2Packages.add("com.nexon.hit2jp");
        gameCommunityPackages.add("com.netmarble.sololv");
        gameCommunityPackages.add("com.linegames.udg");
        gameCommunityPackages.add("com.kakaogames.gdts");
        gameCommunityPackages.add("com.aidis.lastcloudiajpn");
        gameCommunityPackages.add("com.wemade.mirmglobal");
        gameCommunityPackages.add("com.linegames.uwogl");
        gameCommunityPackages.add("com.kakaogames.archewar");
        gameCommunityPackages.add("com.netmarble.metaworld");
        gameCommunityPackages.add("com.naddicgames.projectm");
        gameCommunityPackages.add("com.gravitycomms.rov.aos");
        gameCommunityPackages.add("com.netmarble.grandcrosswgb");
        gameCommunityPackages.add("com.kakaogames.eversoul");
        // Same shape as jackpotLibraryMap, a list of Pairs with an Integer 1, but the first
        // element here is a package name instead of a library file.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new Pair("com.google.android.gms", Integer.valueOf(1)));
        playGamesServiceMap.put("com.google.android.play.games", arrayList2);
        sololvPackages.add("com.netmarble.sololv");
        yallaPackages.add("com.yalla.yallagames");
        zenoniaPackages.add("com.com2usholdings.zenoniatw.android.google.tw.normal");
        zenoniaPackages.add("com.activision.callofduty.warzone");
        bcoPackages.add("com.com2us.bco.android.google.global.normal");
        bcoPackages.add("com.com2usholdings.zenoniatw.android.google.tw.normal");
        bcoPackages.add("com.mobigames.star");
        // Entries use the "package/class" form with a full class name after the slash. A lookup
        // has to build the same string, for example package + "/" + class, to get a hit. A package
        // can have several entries, such as three for one payment package.
        shareActivities.add("com.tencent.mm/com.tencent.mm.plugin.base.stub.WXEntryActivity");
        shareActivities.add("com.sina.weibo/com.sina.weibo.SSOActivity");
        shareActivities.add("com.sina.weibo/com.sina.weibo.composerinde.ComposerDispatchActivity");
        shareActivities.add("com.tencent.mobileqq/com.tencent.mobileqq.activity.JumpActivity");
        shareActivities.add("com.tencent.mobileqq/com.tencent.open.agent.AgentActivity");
        shareActivities.add("com.ss.android.article.news/com.ss.android.article.news.bdopen.BdAuthorizeActivity");
        shareActivities.add("com.eg.android.AlipayGphone/com.alipay.android.app.TransProcessPayActivity");
        shareActivities.add("com.eg.android.AlipayGphone/com.alipay.mobile.quinox.SchemeLauncherActivity");
        shareActivities.add("com.eg.android.AlipayGphone/com.alipay.android.app.flybird.ui.window.FlyBirdWindowActivity");
        shareActivities.add("com.taobao.taobao/com.taobao.android.auth.AuthEntranceActivity");
        shareActivities.add("com.jingdong.app.mall/com.jingdong.app.mall.open.InterfaceActivity");
        shareActivities.add("com.ss.android.ugc.aweme/com.ss.android.ugc.aweme.openauthorize.AwemeAuthorizedActivity");
        shareActivities.add("com.ss.android.ugc.aweme/com.ss.android.ugc.aweme.app.DeepLinkHandlerActivity");
        shareActivities.add("com.ss.android.ugc.aweme/com.ss.android.ugc.aweme.opensdk.OpenCameraActivity");
        shareActivities.add("com.smile.gifmaker/com.yxcorp.plugin.qrcode.AuthorizationActivity");
        shareActivities.add("com.tencent.mm/com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shareActivities.add("com.unionpay/com.unionpay.uppay.PayActivity");
        shareActivities.add("com.unionpay/com.unionpay.UPPayWapActivity");
        shareActivities.add("com.unionpay.tsmservice.mi/com.unionpay.uppay.PayActivity");
        shareActivities.add("com.unionpay.tsmservice/com.unionpay.uppay.PayActivity");
        shareActivities.add("com.unionpay.mobileposservice/com.unionpay.uppay.PayActivity");
        shareActivities.add("com.taptap/com.play.taptap.sdk.SdkDelegateActivity");
        shareActivities.add("com.ss.android.ugc.trill/com.ss.android.ugc.trill.openauthorize.AwemeAuthorizedActivity");
        // Mixes two forms: entries starting with a dot are class-name suffixes relative to some
        // package, and the rest are fully qualified class names. A plain contains check matches
        // only an input that is already in the same form.
        oauthCallbackActivities.add(".wxapi.WXEntryActivity");
        oauthCallbackActivities.add(".wxapi.WXPayEntryActivity");
        oauthCallbackActivities.add(".qq.QQPayCallbackActivity");
        oauthCallbackActivities.add("com.tencent.tauth.AuthActivity");
        oauthCallbackActivities.add(".ttopenapi.TtEntryActivity");
        oauthCallbackActivities.add("com.ss.android.ugc.aweme.ttopenapi.TtEntryActivity");
        oauthCallbackActivities.add(".bdopen.BdEntryActivity");
        oauthCallbackActivities.add(".douyinapi.DouYinEntryActivity");
        oauthCallbackActivities.add("com.ss.android.account.activity.DouyinEntryActivity");
        oauthCallbackActivities.add(".ResultActivity");
        oauthCallbackActivities.add(".bm.login.context.LoginInterfaceActivity");
        oauthCallbackActivities.add("com.jd.wjloginclient.InterfaceActivity");
        oauthCallbackActivities.add(".login.JDAuthLoginActivity");
        oauthCallbackActivities.add(".wjlogin.JDAuthLoginActivity");
        bossZhipinPackages.add("com.hpbr.bosszhipin");
    }

    /**
     * From here on every method is declared native with no Java body. A call links through JNI at
     * run time and throws UnsatisfiedLinkError if no implementation is registered.
     */
    public static native boolean A(String name);

    public static native boolean B(String name);

    public static native ArrayList C(String name);

    public static native boolean D(String name);

    public static native boolean E(String name);

    public static native boolean F(String name);

    public static native boolean G(String name);

    public static native boolean H(String name);

    public static native boolean I(String name);

    public static native boolean J(String name);

    public static native boolean K(String name);

    public static native boolean L(String name);

    public static native boolean M(String name);

    public static native boolean N(String name);

    public static native boolean O(String name);

    public static native String P(String name);

    public static native boolean Q(String name);

    public static native boolean R(String name);

    public static native boolean S(String name);

    public static native boolean T(String name);

    public static native boolean U(String name);

    public static native boolean V(String name);

    public static native boolean W(String name);

    public static native boolean X(String name);

    public static native boolean Y(String name);

    public static native boolean Z(String name);

    /**
     * Four private overloads share the name a and differ only in parameter types. The static block
     * calls a(String, String[]) with a key and an array, and a(String[]) with a bare array.
     */
    private static native void a(String name, String[] values);

    private static native void a(HashMap map, String key, String[] values);

    private static native void a(Set set, String[] values);

    private static native void a(String[] values);

    public static native boolean a();

    public static native boolean a(Intent intent);

    public static native boolean a(String name);

    public static native boolean a(String first, String second);

    public static native boolean a(String name, boolean flag);

    private static native boolean a(HashSet set, HashMap map, String name);

    public static native boolean aA(String name);

    public static native boolean aB(String name);

    public static native boolean aC(String name);

    public static native boolean aD(String name);

    public static native boolean aE(String name);

    public static native boolean aF(String name);

    public static native boolean aG(String name);

    public static native boolean aH(String name);

    public static native boolean aI(String name);

    public static native boolean aJ(String name);

    public static native boolean aK(String name);

    public static native boolean aL(String name);

    public static native boolean aM(String name);

    public static native boolean aN(String name);

    public static native ArrayList aO(String name);

    public static native boolean aP(String name);

    public static native boolean aQ(String name);

    public static native boolean aR(String name);

    public static native boolean aS(String name);

    public static native boolean aT(String name);

    public static native boolean aU(String name);

    public static native boolean aV(String name);

    public static native boolean aa(String name);

    public static native boolean ab(String name);

    public static native boolean ac(String name);

    public static native boolean ad(String name);

    public static native boolean ae(String name);

    public static native boolean af(String name);

    public static native boolean ag(String name);

    public static native boolean ah(String name);

    public static native void ai(String name);

    public static native boolean aj(String name);

    public static native boolean ak(String name);

    public static native boolean al(String name);

    public static native boolean am(String name);

    public static native boolean an(String name);

    public static native boolean ao(String name);

    public static native boolean ap(String name);

    public static native boolean aq(String name);

    public static native boolean ar(String name);

    public static native boolean as(String name);

    public static native boolean at(String name);

    public static native boolean au(String name);

    public static native int av(String name);

    public static native boolean aw(String name);

    public static native boolean ax(String name);

    public static native boolean ay(String name);

    public static native boolean az(String name);

    /**
     * The static block uses both overloads: b(String, String[]) for keyed calls and b(String[])
     * for bare arrays, including the tracked-package array.
     */
    private static native void b(String name, String[] values);

    private static native void b(String[] values);

    public static native boolean b();

    public static native boolean b(Intent intent);

    public static native boolean b(String name);

    public static native boolean b(String first, String second);

    /**
     * The static block calls c(String, String[]) once with a key and c(String[]) once with a bare
     * five-element array. Java picks the overload by argument count.
     */
    private static native void c(String name, String[] values);

    private static native void c(String[] values);

    public static native boolean c();

    public static native boolean c(Intent intent);

    public static native boolean c(String name);

    public static native boolean c(String first, String second);

    public static native void d();

    /**
     * The static block calls the keyed overload four times, and the single-array overload once
     * with two packages.
     */
    private static native void d(String name, String[] values);

    private static native void d(String[] values);

    public static native boolean d(Intent intent);

    public static native boolean d(String name);

    public static native boolean d(String first, String second);

    /**
     * The static block calls e(String, String[]) eight times with intent action arrays, and
     * e(String[]) once with two name fragments.
     */
    private static native void e(String name, String[] values);

    private static native void e(String[] values);

    public static native boolean e();

    public static native boolean e(String name);

    public static native boolean e(String first, String second);

    private static native void f();

    /**
     * Called once from the static block with two provider package names; the no-argument private f
     * above has the same name but takes no input.
     */
    private static native void f(String[] values);

    public static native boolean f(String name);

    public static native boolean f(String first, String second);

    public static native boolean g(String name);

    public static native boolean g(String first, String second);

    public static native boolean h(String name);

    public static native boolean h(String first, String second);

    public static native boolean i(String name);

    public static native boolean i(String first, String second);

    public static native boolean j(String name);

    /**
     * The return type is the boxed Boolean, so the result can be null. Assigning it to a primitive
     * boolean unboxes it and throws NullPointerException on null.
     */
    public static native Boolean k(String name);

    public static native boolean l(String name);

    public static native boolean m(String name);

    public static native boolean n(String name);

    public static native boolean o(String name);

    public static native boolean p(String name);

    public static native int q(String name);

    /**
     * Returns an array reference, which can be null or empty; a caller must check before indexing.
     */
    public static native String[] r(String name);

    public static native String[] s(String name);

    public static native boolean t(String name);

    public static native boolean u(String name);

    public static native boolean v(String name);

    public static native boolean w(String name);

    public static native boolean x(String name);

    public static native boolean y(String name);

    public static native boolean z(String name);
}
