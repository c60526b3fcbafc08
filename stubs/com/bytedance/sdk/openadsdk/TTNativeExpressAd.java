/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), an ad service no registry serves:
 * ads load at once and a reward video, when shown, plays through to the end and verifies the
 * reward it was asked for.
 */
package com.bytedance.sdk.openadsdk;

/** A native express ad (only passed around by the project). */
public interface TTNativeExpressAd {
}
