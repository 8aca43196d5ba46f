package com.bytedance.msdk.api.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;

/**
 * Stand-in for the ad mediation SDK's interstitial, which serves no real ads: a load answers on the
 * main looper, failing without a network connection; the ad is ready until it is shown once, as a
 * dialog with one solid shape that says 广告.
 */
public class TTInterstitialAd {

    private final Activity activity;
    private final String adUnitId;
    private boolean ready = false;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /**
     * adSlot is ignored and no ad network is contacted: with any connection the load succeeds,
     * unlike the real SDK, which requests an ad from its networks and can fail for other reasons
     * too.
     */
    public void loadAd(AdSlot adSlot, final TTInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    callback.onInterstitialLoadFail(new AdError(AdError.ERROR_CODE_NETWORK_ERROR, "no network connection"));
                    return;
                }
                ready = true;
                callback.onInterstitialLoad();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity showOn) {
        ready = false;
        TextView ad = new TextView(showOn);
        ad.setText("广告");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(230, 81, 0));
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onInterstitialAdClick();
            }
        });
        Dialog dialog = new Dialog(showOn);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onInterstitialClosed();
            }
        });
        dialog.show();
        listener.onInterstitialShow();
    }

    public int getAdNetworkPlatformId() {
        return 0;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
