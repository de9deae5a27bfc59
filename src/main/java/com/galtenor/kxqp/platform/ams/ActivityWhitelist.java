/*
 * Holds static lookup tables of activity class names, filled once when the class loads: a map from
 * name to a pair of flags, a set of share-related activities, and a set filled only on one SDK
 * level. The two native checks each take a name, but how they use these tables does not appear in
 * the Java code.
 */
package com.galtenor.kxqp.platform.ams;

import android.util.Pair;

import com.galtenor.kxqp.platform.device.AndroidVersion;

import java.util.HashMap;
import java.util.HashSet;

public final class ActivityWhitelist {

	/**
	 * Keys are activity class names; one entry instead joins a package and a class with a slash.
	 * Every value put here is Pair(true, false). The map is public, so other code can read or
	 * change it after loading.
	 */
	public static final HashMap activityConfigs = new HashMap();

	private static final HashSet shareActivities = new HashSet();
	private static final HashSet statusActivities = new HashSet();

	static {

		// 特例[1]: 支付宝登录页面
		activityConfigs.put("com.eg.android.AlipayGphone.AlipayLogin", new Pair(true, false));

		// 特例[2]: 哔哩哔哩SplashActivity
		activityConfigs.put("tv.danmaku.bili.ui.splash.SplashActivity", new Pair(true, false));

		activityConfigs.put("", new Pair(true, false));

		// Facebook
		activityConfigs.put("com.facebook.katana.LoginActivity", new Pair(true, false));

		// Messenger
		activityConfigs.put("com.facebook.orca.auth.StartScreenActivity", new Pair(true, false));

		// Instagram
		activityConfigs.put("com.instagram.android.activity.MainTabActivity", new Pair(true, false));

		// 学习强国
		activityConfigs.put("cn.xuexi.android/com.alibaba.android.rimet.biz.SplashActivity", new Pair(true, false));

		activityConfigs.put("", new Pair(true, false));

		// Entries are fully qualified activity class names and are matched as whole strings, so a
		// package name alone would not be found here.
		shareActivities.add("com.sina.weibo.sdk.share.WbShareTransActivity"); // 微博
		shareActivities.add("com.sina.weibo.sdk.share.ShareTransActivity");
		shareActivities.add("com.taobao.idlefish.WeiboShareActivity");
		shareActivities.add("com.tencent.mm.ui.LauncherUI"); // weixin

		// The status entry is added only when the recorded SDK level is exactly 28, so on every
		// other level this set stays empty.
		if (AndroidVersion.sdkInt == 28) {

			statusActivities.add("com.whatsapp.status.playback.StatusPlaybackActivity");
		}
	}

	public static native boolean a(String name);
	public static native boolean b(String name);

}
