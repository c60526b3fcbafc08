package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.base.UserInfoUtils;

import java.util.HashMap;

/**
 * 账号与安全
 */
public class MyAccountnumberSafeActivity extends BaseActivity {
    TextView tvWx;
    TextView tvZfb;
    TextView tvMobile;
    TextView tvTbAuth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap user = UserInfoUtils.getInstance(this).getUserInfo();
        tvMobile.setText(orUnbound(SettingActions.value(user, "mobile")));
        tvWx.setText(orUnbound(SettingActions.value(user, "wx_number")));
        tvZfb.setText(orUnbound(SettingActions.value(user, "alipay_account")));
        tvTbAuth.setText("1".equals(SettingActions.value(user, "tb_auth")) ? "已授权" : "未授权");
    }

    private static String orUnbound(String value) {
        return TextUtils.isEmpty(value) ? "未绑定" : value;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                SettingActions.openPath(this, "/bind_wx", "绑定微信");
                break;
            case R.id.rl_zfb:
                startActivity(new Intent(this, BindingZfbActivity.class));
                break;
            case R.id.rl_mobile:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.rl_tb_auth:
                SettingActions.openPath(this, "/taobao_auth", "淘宝授权");
                break;
            case R.id.rl_pay_pwd:
                startActivity(new Intent(this, MySmsTransactionPasswordActivity.class));
                break;
            case R.id.rl_account_cancellation:
                startActivity(new Intent(this, MyAccountCancellationActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
