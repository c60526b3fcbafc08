/*
 * Abstract base for one ad: it holds the context, the request parameters, an SDK native-ad loader
 * created at construction and an optional listener. Subclasses implement loading and binding and
 * report stages through the listener, each report tagged with this instance's callback id.
 */
package com.callario.chuangshanjia;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.UUID;

/**
 * 一个广告：加载后以 onAdsChanged(类型, 状态, 回调 id, 说明) 报告各阶段
 */
public abstract class BaseAds {
    protected Context context;
    protected AdsParam adsParam;
    protected TTAdNative mTTAdNative;
    protected OnAdsChangedLister lister;
    /**
     * Generated once per instance, so every report from one ad carries the same id and reports
     * from different ads can be told apart.
     */
    private final String callbackId = UUID.randomUUID().toString();

    public interface OnAdsChangedLister {
        void onAdsChanged(int type, int status, String callbackId, String text);
    }

    public BaseAds(Context context, AdsParam adsParam) {
        this.context = context;
        this.adsParam = adsParam;
        mTTAdNative = TTAdSdk.createAdNative(context);
    }

    public void setLister(OnAdsChangedLister lister) {
        this.lister = lister;
    }

    public String getCallBackId() {
        return callbackId;
    }

    /**
     * 广告关闭后不再报告
     */
    public void closeAds() {
        lister = null;
    }

    public abstract void loadAds();

    public abstract void bindAdListener(TTNativeExpressAd ad);

    public abstract void bindDislike(TTNativeExpressAd ad, boolean customStyle);
}
