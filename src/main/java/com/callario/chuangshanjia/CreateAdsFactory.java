/*
 * Builds MyRewardVideoAds from JSON requests and turns each stage report into a click on a
 * throwaway View whose tag carries the details. An ad can be loaded straight away or preloaded
 * into a static map keyed by aduuid, shared by all factory instances. showAd uses a preloaded ad
 * when one exists and otherwise starts a fresh load; closeAd removes the entry and stops its
 * reports.
 */
package com.callario.chuangshanjia;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * ChanShanJiaUtil 通过反射调用的广告入口。结果以 onClick(view) 报告，view 的 tag 是 JSONObject：
 * status（见 MyRewardVideoAds）、callbackId 与 msg
 */
public class CreateAdsFactory {
    /** 预加载的激励视频，按 aduuid */
    private static final Map<String, MyRewardVideoAds> PRESTRAINED = new HashMap<>();

    public CreateAdsFactory() {
    }

    /**
     * A JSONException while building the tag drops that single report; the listener is not called
     * for it.
     */
    private static MyRewardVideoAds create(final Context context, JSONObject data, final View.OnClickListener listener) {
        MyRewardVideoAds ad = new MyRewardVideoAds(context, new AdsParam(data));
        ad.setLister(new BaseAds.OnAdsChangedLister() {
            @Override
            public void onAdsChanged(int type, int status, String callbackId, String text) {
                // A new View per report, so each click's tag holds only that report.
                View view = new View(context);
                try {
                    view.setTag(new JSONObject().put("status", status).put("callbackId", callbackId).put("msg", text));
                } catch (JSONException e) {
                    return;
                }
                listener.onClick(view);
            }
        });
        return ad;
    }

    /**
     * 加载并播放激励视频
     */
    public void showVideoAd(Context context, JSONObject data, View.OnClickListener listener) {
        create(context, data, listener).loadAds();
    }

    /**
     * 预加载；加载完成时即播放（MyRewardVideoAds 的做法），之后 showAd 可再次播放
     */
    public void prestrainAd(Context context, JSONObject data, View.OnClickListener listener) {
        MyRewardVideoAds ad = create(context, data, listener);
        // Requests without aduuid all share the key optString returns for a missing value; a
        // repeated aduuid replaces the earlier map entry.
        PRESTRAINED.put(data.optString("aduuid"), ad);
        ad.loadAds();
    }

    public void showAd(Context context, JSONObject data, View.OnClickListener listener) {
        MyRewardVideoAds ad = PRESTRAINED.get(data.optString("aduuid"));
        // Nothing stored under this aduuid, either never preloaded or already closed: load a new
        // ad instead.
        if (ad == null) {
            showVideoAd(context, data, listener);
        } else {
            ad.showVideoAds();
        }
    }

    public void closeAd(Context context, JSONObject data, View.OnClickListener listener) {
        MyRewardVideoAds ad = PRESTRAINED.remove(data.optString("aduuid"));
        if (ad != null) {
            ad.closeAds();
        }
    }
}
