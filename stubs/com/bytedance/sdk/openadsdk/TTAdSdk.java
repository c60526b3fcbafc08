/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service no registry serves:
 * ads load at once and a reward video, when shown, plays through to the end and verifies the
 * reward it was asked for.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/** The SDK's entry: init once, then create TTAdNative. */
public class TTAdSdk {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static TTAdNative createAdNative(Context context) {
        if (!initialized) {
            throw new IllegalStateException("TTAdSdk is not initialized");
        }
        return new TTAdNative() {
            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, RewardVideoAdListener listener) {
                if (adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
                    listener.onError(40006, "code id is empty");
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd() {
                    private RewardAdInteractionListener interaction;

                    @Override
                    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                        interaction = listener;
                    }

                    @Override
                    public void setDownloadListener(TTAppDownloadListener listener) {
                        listener.onIdle();
                    }

                    @Override
                    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene) {
                        interaction.onAdShow();
                        interaction.onVideoComplete();
                        interaction.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName(), 0, "");
                        interaction.onAdClose();
                    }
                });
                listener.onRewardVideoCached();
            }
        };
    }
}
