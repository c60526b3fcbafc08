/*
 * Account requests: sending SMS codes, logging in by code or one-tap token, binding or changing
 * the mobile, refreshing the profile and resetting the password. Replies that carry a session pass
 * through savingUser, which writes the token and user fields to shared preferences before the
 * caller's listener runs. The stored user is therefore already current when the caller's success
 * is called. getUserInfo also posts EVENT_MY_USERINFOUPDATE on the default EventBus after saving.
 * signOut removes the same keys that savingUser and saveUserInfo write.
 */
package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Message;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录与账号接口
 */
public class LoginService extends BaseService {
    private static LoginService instance;

    public static synchronized LoginService getInstance(Context context) {
        if (instance == null) {
            instance = new LoginService();
        }
        return instance;
    }

    /**
     * 向手机号发送验证码；type 为用途（login、bind、reset、cancellation 等）
     */
    public void getSmsCode(String mobile, String type) {
        // Passes null as the listener, so the caller has no way to see the reply.
        getSmsCode(mobile, type, null);
    }

    public void getSmsCode(String mobile, String type, OnLoadListener<HashMap> listener) {
        request("/api/sms/send", params("mobile", mobile, "type", type), listener);
    }

    /**
     * 手机号验证码登录，首次登录即注册；成功时保存用户信息
     */
    public void login(String mobile, String code, final OnLoadListener<HashMap> listener) {
        // Wrapping the listener with savingUser means the caller's success runs only after the
        // token and user are stored.
        request("/api/login/mobile", params("mobile", mobile, "code", code), savingUser(listener));
    }

    /**
     * 本机号码一键登录（极光认证的 loginToken）
     */
    public void loginByJverify(String loginToken, final OnLoadListener<HashMap> listener) {
        request("/api/login/jverify", params("login_token", loginToken), savingUser(listener));
    }

    /**
     * 给已登录账号绑定手机号
     */
    public void bindMobile(String mobile, String code, final OnLoadListener<HashMap> listener) {
        request("/api/user/bind_mobile", params("mobile", mobile, "code", code), savingUser(listener));
    }

    /**
     * 刷新用户信息，保存后发 EVENT_MY_USERINFOUPDATE
     */
    public void getUserInfo(final OnLoadListener<HashMap> listener) {
        // No parameters are sent. The wrapper saves and broadcasts only when data is a non-empty
        // map. A missing or empty data still reaches the caller's success, and the stored values
        // stay untouched.
        request("/api/user/info", null, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                Object data = reply.get("data");
                if (data instanceof HashMap && !((HashMap) data).isEmpty()) {
                    saveUserInfo((HashMap) data);
                    // A plain Message serves as the event object, and its what field carries the
                    // event id that subscribers match on.
                    Message message = new Message();
                    message.what = EventConstant.EVENT_MY_USERINFOUPDATE;
                    EventBus.getDefault().post(message);
                }
                // Runs after saving in both cases, so a listener that reads preferences sees the
                // refreshed user.
                listener.success(reply);
            }

            @Override
            public void fail(HashMap reply) {
                listener.fail(reply);
            }
        });
    }

    /**
     * 更换手机号：验证码发到原手机号，成功时保存用户信息
     */
    public void changeMobile(String oldMobile, String code, String newMobile, OnLoadListener<HashMap> listener) {
        request("/api/user/change_mobile", params("old_mobile", oldMobile, "code", code, "mobile", newMobile), savingUser(listener));
    }

    /**
     * Both password entries are sent as given, and this method does not compare them. The reply
     * goes straight to the caller and nothing is stored, unlike the login-type calls.
     */
    public void reSetPWD(String mobile, String code, String pwd, String pwd2, OnLoadListener<HashMap> listener) {
        request("/api/user/reset_pwd", params("mobile", mobile, "code", code, "pwd", pwd, "pwd2", pwd2), listener);
    }

    /**
     * When data.token is present it replaces TOKEN. A reply without a token keeps the old TOKEN,
     * and data.userInfo is still saved field by field. On failure nothing is stored and the reply
     * is passed on unchanged.
     */
    private static OnLoadListener<HashMap> savingUser(final OnLoadListener<HashMap> listener) {
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                HashMap data = (HashMap) reply.get("data");
                if (data.get("token") != null) {
                    SharedPreferencesUtils.put(AppApplication.getContext(), "TOKEN", String.valueOf(data.get("token")));
                }
                saveUserInfo((HashMap) data.get("userInfo"));
                listener.success(reply);
            }

            @Override
            public void fail(HashMap reply) {
                listener.fail(reply);
            }
        };
    }

    /**
     * 退出登录：清除保存的用户（与注销账号清除的相同）
     */
    public static void signOut(Context context) {
        // These keys are exactly the ones savingUser and saveUserInfo write. Any new stored user
        // field must be added here too, or it survives sign-out.
        for (String key : new String[]{"TOKEN", "USERINFO", "USERID", "MOBILE", "REFERRER", "PAY_PASSWORD", "INVITE_CODE", "LV", "LV_LOGO"}) {
            SharedPreferencesUtils.remove(context, key);
        }
    }

    /**
     * 保存登录用户：USERINFO 为用户 JSON，其余为常用字段
     */
    public static void saveUserInfo(HashMap user) {
        // Uses the application context, so this static method can run without an activity.
        Context context = AppApplication.getContext();
        // The whole map is stored as JSON, and the keys below hold copies of single fields.
        // String.valueOf turns a missing field into the text "null"; for example, a user without
        // lv_logo stores "null" under LV_LOGO.
        SharedPreferencesUtils.put(context, "USERINFO", new Gson().toJson(user));
        SharedPreferencesUtils.put(context, "USERID", String.valueOf(user.get("id")));
        SharedPreferencesUtils.put(context, "MOBILE", String.valueOf(user.get("mobile")));
        SharedPreferencesUtils.put(context, "INVITE_CODE", String.valueOf(user.get("invite_code")));
        SharedPreferencesUtils.put(context, "LV", String.valueOf(user.get("lv")));
        SharedPreferencesUtils.put(context, "LV_LOGO", String.valueOf(user.get("lv_logo")));
        SharedPreferencesUtils.put(context, "PAY_PASSWORD", String.valueOf(user.get("pay_password")));
        SharedPreferencesUtils.put(context, "REFERRER", String.valueOf(user.get("referrer")));
    }
}
