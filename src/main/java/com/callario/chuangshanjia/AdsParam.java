/*
 * Value holder that copies five request fields out of a JSON object once, at construction.
 */
package com.callario.chuangshanjia;

import org.json.JSONObject;

/**
 * 广告请求参数：代码位、奖励名称与数量、用户 id、透传信息
 */
public class AdsParam {
    private final String codeId;
    private final String rewardname;
    private final int rewardamount;
    private final String userid;
    private final String mediaextra;

    /**
     * optString and optInt do not throw on a missing key; an absent string key yields optString's
     * default rather than null, and an absent rewardCount yields 0. The JSON keys differ from the
     * field names, for example adId fills codeId.
     */
    public AdsParam(JSONObject data) {
        codeId = data.optString("adId");
        rewardname = data.optString("rewardName");
        rewardamount = data.optInt("rewardCount");
        userid = data.optString("userid");
        mediaextra = data.optString("mediaExtra");
    }

    public String getCodeId() {
        return codeId;
    }

    public String getRewardname() {
        return rewardname;
    }

    public int getRewardamount() {
        return rewardamount;
    }

    public String getUserid() {
        return userid;
    }

    public String getMediaextra() {
        return mediaextra;
    }
}
