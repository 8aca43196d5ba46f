package com.bytedance.msdk.api;

/**
 * Stand-in for the ad mediation SDK: why a request failed.
 */
public class AdError {

    public static final int ERROR_CODE_NETWORK_ERROR = 40000;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
