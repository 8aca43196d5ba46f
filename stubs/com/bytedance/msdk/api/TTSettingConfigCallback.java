package com.bytedance.msdk.api;

/**
 * Stand-in for the ad mediation SDK: told when the mediation config has arrived.
 */
public interface TTSettingConfigCallback {

    void configLoad();
}
