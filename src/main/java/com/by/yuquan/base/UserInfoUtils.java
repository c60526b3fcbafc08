/*
 * Reads the logged-in user's token, mobile number, user id and saved profile from
 * SharedPreferencesUtils through one shared instance.
 */
package com.by.yuquan.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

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
        // The context is replaced on every call with the application context, so the shared
        // instance holds no Activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public String getToken() {
        // A missing key yields the "" default, and String.valueOf turns even a null return into
        // text.
        return String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
    }

    public String getMobile() {
        return String.valueOf(SharedPreferencesUtils.get(context, "MOBILE", ""));
    }

    public String getUid() {
        return String.valueOf(SharedPreferencesUtils.get(context, "USERID", ""));
    }

    /**
     * 保存的用户信息（USERINFO），未登录时为空
     */
    public HashMap getUserInfo() {
        try {
            // An empty stored string makes Gson return null, which becomes an empty map here.
            // Malformed JSON also gives an empty map instead of an exception.
            HashMap user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", "")), HashMap.class);
            return user == null ? new HashMap() : user;
        } catch (JsonSyntaxException e) {
            return new HashMap();
        }
    }
}
