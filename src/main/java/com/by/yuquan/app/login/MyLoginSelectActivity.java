/*
 * A login-method chooser: SMS login, and one-tap login through JpushLoginUtils. The one-tap button
 * is shown only when JVerificationInterface.checkVerifyEnable reports it available. Either choice
 * closes this screen.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.jpush.JpushLoginUtils;

/**
 * 登录方式：手机号登录；本机号码一键登录只在认证可用时显示
 */
public class MyLoginSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_select_layout);
        setTitleName("登录");
        findViewById(R.id.btn_mobile_login).setOnClickListener(this);
        View oneKey = findViewById(R.id.btn_onekey_login);
        oneKey.setOnClickListener(this);
        oneKey.setVisibility(JVerificationInterface.checkVerifyEnable(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mobile_login:
                // Copying the launch intent carries its extras, such as isBind, on to the SMS
                // screen.
                Intent intent = new Intent(getIntent());
                intent.setClass(this, MyLoginMobileActivity.class);
                startActivity(intent);
                // Finishing removes the chooser, so Back from the next screen does not return
                // here.
                finish();
                break;
            case R.id.btn_onekey_login:
                // This activity becomes the context used for the fallback screen and the toasts.
                JpushLoginUtils.getInstance(this).loginAuth();
                finish();
                break;
        }
    }
}
