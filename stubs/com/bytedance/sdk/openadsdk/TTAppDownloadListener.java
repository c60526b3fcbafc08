/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service no registry serves:
 * ads load at once and a reward video, when shown, plays through to the end and verifies the
 * reward it was asked for.
 */
package com.bytedance.sdk.openadsdk;

/** Download states of an app an ad promotes. */
public interface TTAppDownloadListener {
    void onIdle();

    void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
