package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for the ad mediation SDK: the answer to an interstitial load.
 */
public interface TTInterstitialAdLoadCallback {

    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
