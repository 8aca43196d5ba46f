package com.bytedance.msdk.api.interstitial;

/**
 * Stand-in for the ad mediation SDK: what happens to a shown interstitial.
 */
public interface TTInterstitialAdListener {

    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
