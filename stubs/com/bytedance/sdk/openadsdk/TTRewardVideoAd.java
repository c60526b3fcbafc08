/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service no registry serves:
 * ads load at once and a reward video, when shown, plays through to the end and verifies the
 * reward it was asked for.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded reward video. */
public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String customScene);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
