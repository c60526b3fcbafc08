/*
 * Builds the intent for the membership upgrade page from the configured link, with ActivityManager
 * choosing the screen.
 */
package com.by.yuquan.app.myselft.equity;

import android.app.Activity;
import android.content.Intent;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.AppApplication;

import java.util.HashMap;

/**
 * 会员升级
 */
public class EquityUtils {
    /**
     * 配置中会员升级页面的 Intent（链接为网页）
     */
    public static Intent getEquityIntent(Activity activity) {
        HashMap<String, String> link = new HashMap<>();
        // When no upgrade config is loaded, the url is empty.
        link.put("url", AppApplication.USER_EQUITY_TYPE == null ? "" : String.valueOf(AppApplication.USER_EQUITY_TYPE.get("url")));
        link.put("label", "会员升级");
        return ActivityManager.getInstance().getIntent(activity, link);
    }
}
