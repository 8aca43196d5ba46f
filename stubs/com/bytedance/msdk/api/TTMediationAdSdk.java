package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad mediation SDK, an ad service that is not rebuilt here. The mediation config
 * arrives on the main looper a moment after initialize; each callback registered before then is
 * told once.
 */
public class TTMediationAdSdk {

    private static final long CONFIG_DELAY_MS = 300;

    private static boolean configLoaded = false;
    private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();

    /**
     * Both arguments are ignored and the config always arrives after a fixed 300 ms, whereas the
     * real SDK fetches it for the given app id.
     */
    public static void initialize(Context context, TTAdConfig config) {
        configLoaded = false;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                configLoaded = true;
                List<TTSettingConfigCallback> callbacks = new ArrayList<>(configCallbacks);
                configCallbacks.clear();
                for (TTSettingConfigCallback callback : callbacks) {
                    callback.configLoad();
                }
            }
        }, CONFIG_DELAY_MS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }
}
