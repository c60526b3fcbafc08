/*
 * Lets startup screens run BaseActivity.onCreate as if the config were loaded: APP_STATUS is set
 * to 1 only for that call and then put back, so the rest of the app still sees the real status.
 */
package com.by.yuquan.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 在应用配置加载之前运行的页面（启动页、无网络页）：不走 BaseActivity 的重启检查
 */
public abstract class BeforeConfigActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int status = AppApplication.APP_STATUS;
        AppApplication.APP_STATUS = 1;
        super.onCreate(savedInstanceState);
        AppApplication.APP_STATUS = status;
    }
}
