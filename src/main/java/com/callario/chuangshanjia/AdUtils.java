/*
 * Constructing an instance initialises the ad SDK with the application context.
 */
package com.callario.chuangshanjia;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 初始化广告 SDK
 */
public class AdUtils {
    public AdUtils(Context context) {
        TTAdSdk.init(context.getApplicationContext());
    }
}
