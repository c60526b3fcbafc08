package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 商品接口
 */
public class GoodService extends BaseService {
    private static GoodService instance;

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
}
