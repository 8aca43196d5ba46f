/*
 * Static configuration for the game shell: app identity, SDK keys, ad placement IDs, ad sizes and
 * the log tag, read directly by other classes.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    public static final String GamePackageName = "conm.zenvezo.jjqq";
    /**
     * Not final, unlike most fields here, so it can be reassigned at runtime.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
    public static final String AppName = "救救钱钱";
    public static final String GameCode = "3";
    public static final String GameCodeName = "1.0.3";

    //以下为聚量sdk参数
    public static final String JLInitId = "YOUR_JL_INIT_ID";
    public static final String JLChannel = "jiujiuqianqian";

    //以下为头条sdk参数

    public static final String AppId = "YOUR_TT_APP_ID";

    public static final String Organization = "YOUR_ORGANIZATION_ID";

    //以下是广告配置

    public final static String ABannerID = "946611049";
    public final static String ASplashID = "887571451";
    public final static String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public final static String ASplash_CSJ_Code_ID = "";
    /**
     * Placement ID that MInterstitialView passes when it builds each new TTInterstitialAd.
     */
    public final static String AInterstitialID = "946742526";
    public final static String ARewardedVideoID = "946742527";
    public final static String FullvideoID = "946742528";
    public final static String ANativeID = "";
    public static final String ASplash_CSJ_AD_ID = "693079";

    public static final String AppKey = "";

    public static final String PublicKey = "";

    public static final String GameName = "救救钱钱";

    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";

    //banner大小
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;

    //插页大小
    public static final int AInsertWidth = 600;
    /**
     * Read by MInterstitialView as the interstitial image size, 600 wide by 900 high.
     */
    public static final int AInsertHeight = 900;

    public static boolean VERTICAL = true;

    public static final Boolean isDebugLog = false;

    //数美的参数

    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";

    //友盟的参数

    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    /**
     * Shared log tag that WXEntryActivity and MInterstitialView use for all of their log lines.
     */
    public static final String TAG = "AD_TAG";

}
