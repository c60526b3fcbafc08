package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 应用配置接口
 */
public class ConfigService extends BaseService {
    private static ConfigService instance;

    public static synchronized ConfigService getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigService();
        }
        return instance;
    }

    /**
     * 底部导航、用户配置、首页内容等
     */
    public void getConfig(OnLoadListener<HashMap> listener) {
        request("/api/config", null, listener);
    }

    /**
     * 启动广告配置
     */
    public void getAdInfo(OnLoadListener<HashMap> listener) {
        request("/api/config/ad", null, listener);
    }
}
