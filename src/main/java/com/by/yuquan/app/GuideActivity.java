/*
 * Startup screen that requests the config through ConfigService. On success it copies fields of
 * the reply's "data" into AppApplication statics, sets APP_STATUS to 1 and opens MainTabAcitivity;
 * on failure it opens NoNetActivity. It finishes in both cases, so Back does not return here.
 * UiReply runs these callbacks on the main thread, and only while this screen is still alive.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.service.ConfigService;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 启动页：加载应用配置，填入 AppApplication 后打开主页面；加载失败时打开无网络页面
 */
public class GuideActivity extends BeforeConfigActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);
        loadConfig();
    }

    private void loadConfig() {
        ConfigService.getInstance(this).getConfig(new UiReply(this, this) {
            @Override
            protected void onSuccess(HashMap reply) {
                // The statics are filled before the status becomes 1; if applyConfig throws, the
                // status stays 0.
                applyConfig((HashMap) reply.get("data"));
                AppApplication.APP_STATUS = 1;
                startActivity(new Intent(GuideActivity.this, MainTabAcitivity.class));
                finish();
            }

            @Override
            protected void onFail(HashMap reply) {
                // Overriding onFail replaces the default toast of the server's msg.
                startActivity(new Intent(GuideActivity.this, NoNetActivity.class));
                finish();
            }
        });
    }

    private static void applyConfig(HashMap data) {
        Gson gson = new Gson();
        // The Gson round trip converts whatever object "footer" was parsed into a list of
        // LinkedTreeMap; a missing key serialises to JSON null and yields null.
        AppApplication.FOOTERDATA = gson.fromJson(gson.toJson(data.get("footer")),
                new TypeToken<ArrayList<LinkedTreeMap<String, Object>>>() {
                }.getType());
        AppApplication.HOMEN_CHILD_CONTENT = gson.fromJson(gson.toJson(data.get("home_child_content")),
                new TypeToken<ArrayList<LinkedTreeMap<String, Object>>>() {
                }.getType());
        AppApplication.USER_CONFIG = (HashMap) data.get("user_config");
        AppApplication.H5_SHOUYE = (HashMap) data.get("h5_shouye");
        AppApplication.USER_EQUITY_TYPE = (HashMap) data.get("user_equity_type");
        // A missing key gives the text "null".
        AppApplication.NODATA_TEXT = String.valueOf(data.get("nodata_text"));
        // Integer.parseInt throws NumberFormatException when the value's text is not an integer,
        // including a missing value, which reads as "null".
        AppApplication.IS_APP_STORE = Integer.parseInt(String.valueOf(data.get("is_app_store")));
        // Only the exact text "1" shows the level and invite code; a missing value or "1.0" hides
        // them.
        AppApplication.isLevelYqmShow = "1".equals(String.valueOf(data.get("is_level_yqm_show")));
    }

    @Override
    public void onClick(View v) {
    }
}
