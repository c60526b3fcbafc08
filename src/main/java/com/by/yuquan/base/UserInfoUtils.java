package com.by.yuquan.base;

import android.content.Context;

/**
 * 已登录用户的本地信息
 */
public class UserInfoUtils {
    private static UserInfoUtils instance;
    private Context context;

    public static synchronized UserInfoUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoUtils();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public String getToken() {
        return String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
    }

    public String getMobile() {
        return String.valueOf(SharedPreferencesUtils.get(context, "MOBILE", ""));
    }

    public String getUid() {
        return String.valueOf(SharedPreferencesUtils.get(context, "USERID", ""));
    }
}
