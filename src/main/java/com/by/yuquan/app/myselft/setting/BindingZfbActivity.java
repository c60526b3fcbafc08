package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.UserInfoUtils;

import java.util.HashMap;

/**
 * 绑定支付宝：提现到此账号
 */
public class BindingZfbActivity extends BaseActivity {
    public EditText et_zfb_account;
    public EditText et_zfb_name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bindingzfbactivity_layout);
        setTitleName("绑定支付宝");
        et_zfb_account = findViewById(R.id.et_zfb_account);
        et_zfb_name = findViewById(R.id.et_zfb_name);
        HashMap user = UserInfoUtils.getInstance(this).getUserInfo();
        et_zfb_account.setText(SettingActions.value(user, "alipay_account"));
        et_zfb_name.setText(SettingActions.value(user, "alipay_name"));
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String account = et_zfb_account.getText().toString().trim();
        String name = et_zfb_name.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
            ToastUtils.showCenter(this, "请填写支付宝账号和真实姓名");
            return;
        }
        MySelfService.getInstance(this).bindAlipay(account, name, UiReply.savingUser(this, "绑定成功"));
    }
}
