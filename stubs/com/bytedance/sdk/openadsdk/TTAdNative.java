/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service no registry serves:
 * ads load at once and a reward video, when shown, plays through to the end and verifies the
 * reward it was asked for.
 */
package com.bytedance.sdk.openadsdk;

/** Loads ads. */
public interface TTAdNative {
    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
