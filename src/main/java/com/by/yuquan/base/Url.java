/*
 * Holds server addresses in one lazily created instance and builds derived page addresses from the
 * base ones.
 */
package com.by.yuquan.base;

/**
 * 服务器地址。BASEURL 为接口地址，BASE_HTML_URL 为 H5 地址，其余地址由二者推出。
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://test-api.example";
    public String BASE_HTML_URL = "http://test-api.example/dist/#";
    // 购买礼包页面
    public String ZLM_BUYLIBAO;

    private Url() {
        setAttributeValue();
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * 基础地址修改后重新计算派生地址
     */
    public void setAttributeValue() {
        // The path is appended after BASE_HTML_URL's trailing "#", so the result is a hash route
        // within that H5 base.
        ZLM_BUYLIBAO = BASE_HTML_URL + "/buylibao";
    }
}
