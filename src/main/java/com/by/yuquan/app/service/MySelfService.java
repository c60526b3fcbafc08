package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 个人中心接口
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    public static synchronized MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService();
        }
        return instance;
    }

    /**
     * 用户协议提示（data.tips）
     */
    public void getAgreementTips(OnLoadListener<HashMap> listener) {
        request("/api/user/agreement_tips", null, listener);
    }

    /**
     * 是否提示升级（data.istanchuang, data.params）
     */
    public void checkUpUserGrade(OnLoadListener<HashMap> listener) {
        request("/api/user/check_upgrade", null, listener);
    }

    /**
     * 本月订单数与总订单数（data.monthtotal, data.total）
     */
    public void getOrders(OnLoadListener<HashMap> listener) {
        request("/api/user/orders", null, listener);
    }
}
