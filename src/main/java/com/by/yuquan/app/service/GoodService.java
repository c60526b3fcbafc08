/*
 * Thin client for the goods endpoints. Each request method packs its arguments into key/value
 * parameters and passes them, with a fixed endpoint path and the caller's listener, to the
 * inherited request, so the caller gets replies only through that listener. One shared instance is
 * created lazily by getInstance, and the Context argument is never used to build it.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 商品接口
 */
public class GoodService extends BaseService {
    private static GoodService instance;

    /**
     * Synchronized so that two threads arriving together cannot both see null and create two
     * instances.
     */
    public static synchronized GoodService getInstance(Context context) {
        if (instance == null) {
            instance = new GoodService();
        }
        return instance;
    }

    /**
     * 剪贴板文字是否对应商品，决定是否弹出智能搜索框
     */
    public void getTanChuang(String content, OnLoadListener<HashMap> listener) {
        request("/api/goods/tanchuang", params("content", content), listener);
    }

    /**
     * 淘宝商品详情
     */
    public void getGoodsInfoFromId(String origin_id, OnLoadListener<HashMap> listener) {
        // This call and the one below use the same detail endpoint. Only the fixed type value
        // tells them apart: "11" here and "31" in getGoods_pdd_DetailFromId.
        request("/api/goods/detail", params("type", "11", "origin_id", origin_id), listener);
    }

    /**
     * 京东商品详情，data 为商品列表
     */
    public void getmaterial_detail(String type, String origin_id, OnLoadListener<HashMap> listener) {
        request("/api/goods/material_detail", params("type", type, "origin_id", origin_id), listener);
    }

    /**
     * 拼多多商品详情
     */
    public void getGoods_pdd_DetailFromId(String origin_id, OnLoadListener<HashMap> listener) {
        request("/api/goods/detail", params("type", "31", "origin_id", origin_id), listener);
    }

    /**
     * 淘宝与天猫商品的评价与店铺（data.rate、shopIcon、shopName、shopUrl、score）
     */
    public void getComments(String origin_id, OnLoadListener<HashMap> listener) {
        request("/api/goods/comments", params("origin_id", origin_id), listener);
    }

    /**
     * 收藏（collect 为 true）或取消收藏，data.is_collect 为结果
     */
    public void collect(String type, String origin_id, boolean collect, OnLoadListener<HashMap> listener) {
        // The boolean goes out as "1" or "0". The resulting state should be read from the reply
        // rather than assumed, as ShopBaseActivity._colletion_layout does.
        request("/api/goods/collect", params("type", type, "origin_id", origin_id, "collect", collect ? "1" : "0"), listener);
    }

    /**
     * 分享文案：data.tkl、share_words、recommend、link、coupon_money、save_money
     */
    public void getShareText(String type, String origin_id, OnLoadListener<HashMap> listener) {
        request("/api/goods/share", params("type", type, "origin_id", origin_id), listener);
    }

    /**
     * 搜索商品：platform all/11/12/21/31，sort 为空（综合）或 commission_、price_、volume_ 加 desc/asc；data.list
     */
    public void search(String keyword, String platform, String sort, boolean couponOnly, int page, OnLoadListener<HashMap> listener) {
        // page goes in as an int alongside the string values, so params accepts it. couponOnly
        // becomes "1" or "0", and an empty sort is sent as it is.
        request("/api/goods/search", params("keyword", keyword, "platform", platform, "sort", sort,
                "coupon_only", couponOnly ? "1" : "0", "page", page), listener);
    }
}
