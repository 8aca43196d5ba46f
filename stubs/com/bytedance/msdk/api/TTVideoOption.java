package com.bytedance.msdk.api;

/**
 * Stand-in for the ad mediation SDK: how a video ad plays.
 */
public class TTVideoOption {

    private boolean muted;

    public static class Builder {
        private final TTVideoOption option = new TTVideoOption();

        public Builder setMuted(boolean muted) {
            option.muted = muted;
            return this;
        }

        public TTVideoOption build() {
            return option;
        }
    }
}
