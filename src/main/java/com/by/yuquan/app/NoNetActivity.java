/*
 * Error screen shown after a failed config load. Tapping the nonet_layout view opens
 * GuideActivity, which loads the config again, and finishes this screen so repeated failures do
 * not stack screens.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;


/**
 * 配置加载失败：提示网络异常，点击重新加载
 */
public class NoNetActivity extends BeforeConfigActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nonet_layout);
        findViewById(R.id.nonet_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }
}
