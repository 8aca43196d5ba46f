/*
 * Bridges the game's script and Android. onCreate fills the static activity, wxApi and
 * interstitial fields that every later static call relies on, so none of those calls may run
 * before it. Requests from the script (login, load, show) go straight to WeChat or are moved onto
 * the UI thread. Answers go back as script text built by concatenation and run on the GL thread
 * through evalScript.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.msdk.api.TTAdConfig;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity: starts the WeChat API and the ad mediation SDK, and holds the static
 * methods that the game's script calls and the listeners that answer it.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;
    public static IWXAPI wxApi;
    /**
     * 0 while a WeChat login request is pending, -1 otherwise.
     */
    public static int ReqState = -1;
    private static MInterstitialView mInterstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The false argument turns off WeChat's signature check of the calling app.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
        // Registering broadcasts the app id to WeChat; AppActivityTest checks that this is the
        // first broadcast after launch.
        wxApi.registerApp(AppConfig.wxAppId);
        TTMediationAdSdk.initialize(this, new TTAdConfig.Builder()
                .appId(AppConfig.AppId)
                .appName(AppConfig.AppName)
                .build());
        mInterstitialView = new MInterstitialView();
        Log.d(AppConfig.TAG, "AppActivity started: " + AppConfig.GamePackageName);
    }

    public static void weiXinLogin() {
        // Set to 0 before sendReq and left at 0 even when sendReq returns false, since that result
        // is only logged.
        ReqState = 0;
        SendAuth.Req req = new SendAuth.Req();
        // WeChatLoginTest reads this scope back out of the intent that starts WeChat.
        req.scope = "snsapi_userinfo";
        boolean sent = wxApi.sendReq(req);
        Log.d(AppConfig.TAG, "weiXinLogin sent=" + sent);
    }

    /**
     * Runs the load on the UI thread. When autoShow is true, the tests see the show script right
     * after loadSuccess.
     */
    public static void loadInsertAd(final boolean autoShow) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialView.loadView(autoShow);
            }
        });
    }

    /**
     * When no ad is ready nothing reaches the game: a second show after a close adds no script in
     * InterstitialAdTest.
     */
    public static void showInsertAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialView.showView();
            }
        });
    }

    public static void listener_weiXin(String code) {
        // The code is wrapped in single quotes as a string literal, for example code abc gives
        // listener_weiXin('abc').
        evalScript("listener_weiXin('" + code + "')");
    }

    public static void listenerMSDK_InsertAd(String event) {
        evalScript("listenerMSDK_InsertAd('" + event + "')");
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        // data is pasted in as a script literal without quotes, for example event show with data
        // {'adId':…} gives listenerMSDK_InsertAd('show',{'adId':…}).
        evalScript("listenerMSDK_InsertAd('" + event + "'," + data + ")");
    }

    /**
     * Every answer goes through here, so the script runs on the engine's GL thread whichever
     * thread the answer came from.
     */
    private static void evalScript(final String script) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
