/*
 * Personal-centre requests: profile, privacy, account cancellation, payment bindings, team and fan
 * lists, earnings and withdrawal. Each method maps its arguments to key/value parameters and
 * passes them to the inherited request with the caller's listener, and no state is kept beyond the
 * lazily created shared instance. The two userTeamInfo overloads go to different endpoints. The
 * (page, type, search) form lists the team, and the (uid) form loads one member.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 个人中心接口
 */
public class MySelfService extends BaseService {
    private static MySelfService instance;

    /**
     * Same lazy, synchronized singleton as the other services. The Context is not used.
     */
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

    /**
     * 修改用户资料，空字符串表示不改
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String sex, String birthday,
                               String wx_number, OnLoadListener<HashMap> listener) {
        // All six fields are sent on every call, so callers fill the fields they keep unchanged
        // with empty strings.
        request("/api/user/update", params("nickname", nickname, "avatar", avatar, "realname", realname,
                "sex", sex, "birthday", birthday, "wx_number", wx_number), listener);
    }

    /**
     * 隐私设置（data.if_show_user, data.if_show_order）
     */
    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        request("/api/user/privacy", null, listener);
    }

    /**
     * 隐藏（checked）或显示个人信息（type "user"）或订单（type "order"）；服务器的回复都交给 success
     */
    public void setPrivacySettings(String type, boolean checked, OnLoadListener<HashMap> listener) {
        // The trailing true passed to request is the only difference from the other calls in this
        // class. Callers should therefore judge the reply contents inside success rather than wait
        // for fail.
        request("/api/user/privacy/set", params("type", type, "hide", checked ? "1" : "0"), listener, true);
    }

    /**
     * 注销账号；有手机号的账号需要短信验证码
     */
    public void requestCancellation(String code, OnLoadListener<HashMap> listener) {
        request("/api/user/cancel", params("code", code), listener);
    }

    /**
     * 绑定支付宝账号
     */
    public void bindAlipay(String account, String realname, OnLoadListener<HashMap> listener) {
        request("/api/user/alipay", params("account", account, "realname", realname), listener);
    }

    /**
     * 设置交易密码（短信验证码发到账号手机号）
     */
    public void setPayPassword(String code, String password, OnLoadListener<HashMap> listener) {
        request("/api/user/pay_password", params("code", code, "password", password), listener);
    }

    /**
     * 客服信息（data.openday, data.opentime, data.wechat）
     */
    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        request("/api/service/info", null, listener);
    }

    /**
     * 我的团队：各类人数、推荐人和第 page 页粉丝（type 1 全部、2 直属、3 直属的下级、4 昨日、5 今日、6 裂变；search 为昵称或手机号）
     */
    public void userTeamInfo(int page, int type, String search, OnLoadListener<HashMap> listener) {
        // page, type and search go out unchanged. type is an int from the numbered groups listed
        // above.
        request("/api/user/team", params("page", page, "type", type, "search", search), listener);
    }

    /**
     * 我的粉丝：tab "self" 专属粉丝、"team" 团队粉丝，mobile 非空时按手机号搜索；
     * data 含 userInfo（avatar、referrer）、team1Count、team3Count 与 list
     */
    public void myFans(String tab, String mobile, int page, OnLoadListener<HashMap> listener) {
        request("/api/user/fans", params("tab", tab, "mobile", mobile, "page", page), listener);
    }

    /**
     * 一个粉丝（或自己的邀请人）的信息：data 含 userInfo、moneying、moneyed
     */
    public void userTeamInfo(int uid, OnLoadListener<HashMap> listener) {
        // Same name as the team list method, but taking a single uid selects this endpoint
        // instead.
        request("/api/user/team/detail", params("uid", uid), listener);
    }

    /**
     * 粉丝列表（v3）：uid 为 0 时是我的粉丝，否则是我团队中该粉丝的粉丝；group all/direct/indirect；
     * data 含 userInfo、all、direct、indirect 与 list
     */
    public void fansListV3(int uid, String group, String search, String sort, OnLoadListener<HashMap> listener) {
        request("/api/user/fans/v3", params("uid", uid, "group", group, "search", search, "sort", sort), listener);
    }

    /**
     * 粉丝排序选项（data.sort_all、data.sort_levels，每项 name 与 value）
     */
    public void fansSortOptions(OnLoadListener<HashMap> listener) {
        // These options supply the sort values that fansListV3 sends.
        request("/api/user/fans/sort_options", null, listener);
    }

    /**
     * 团队中一个粉丝的信息：userInfo、zongzhuan、jryg、byyg、syyg、order_num、fans_num
     */
    public void fanInfoV3(int uid, OnLoadListener<HashMap> listener) {
        request("/api/user/fans/v3/info", params("uid", uid), listener);
    }

    /**
     * 收益：sum_price、withdraw、unliquidated、credit3 与各平台（tb、jd、pdd）的数字
     */
    public void getProfit(OnLoadListener<HashMap> listener) {
        request("/api/user/profit", null, listener);
    }

    /**
     * 余额：balance、withdrawable、pending 与支付宝账号
     */
    public void getBalance(OnLoadListener<HashMap> listener) {
        request("/api/user/balance", null, listener);
    }

    /**
     * 提现到绑定的支付宝
     */
    public void withdraw(String amount, OnLoadListener<HashMap> listener) {
        // amount is passed as the caller's string without parsing. getBalance returns the
        // withdrawable figure a caller can check it against first.
        request("/api/user/withdraw", params("amount", amount), listener);
    }
}
