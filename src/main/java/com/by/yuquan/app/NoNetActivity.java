package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.by.yuquan.app.base.BaseActivity;

/**
 * 配置加载失败：提示网络异常，点击重新加载
 */
public class NoNetActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 与启动页一样在配置加载之前运行
        int status = AppApplication.APP_STATUS;
        AppApplication.APP_STATUS = 1;
        super.onCreate(savedInstanceState);
        AppApplication.APP_STATUS = status;
        setContentView(R.layout.nonet_layout);
        findViewById(R.id.nonet_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }
}
