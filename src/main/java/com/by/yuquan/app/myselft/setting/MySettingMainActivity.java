package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.UserInfoUtils;

import java.util.HashMap;

/**
 * 设置
 */
public class MySettingMainActivity extends BaseActivity {
    private static final int REQUEST_EDIT = 1;

    ImageView ivUserLogo;
    TextView tvNickname;
    TextView tvUserid;
    TextView tvRealname;
    TextView tvWeixinNumber;
    TextView tvVersionValue;
    TextView tvCacheValue;
    RelativeLayout rlSettingIp;
    RelativeLayout rl_userid;
    View rl_userid_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        tvVersionValue.setText(AppUtils.getVerName(this));
        tvCacheValue.setText(CacheUtils.getInstance().getTotalCacheSize(this));
        SettingActions.showEdits(this, tvRealname, tvWeixinNumber, null);
        showUser();
    }

    private void showUser() {
        HashMap user = UserInfoUtils.getInstance(this).getUserInfo();
        String nickname = SettingActions.value(user, "nickname");
        tvNickname.setText(TextUtils.isEmpty(nickname) ? "暂无昵称" : nickname);
        tvUserid.setText(SettingActions.value(user, "id"));
        int idVisibility = user.isEmpty() ? View.GONE : View.VISIBLE;
        rl_userid.setVisibility(idVisibility);
        rl_userid_line.setVisibility(idVisibility);
        tvRealname.setText(SettingActions.value(user, "realname"));
        tvWeixinNumber.setText(SettingActions.value(user, "wx_number"));
        String avatar = SettingActions.value(user, "avatar");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(ivUserLogo);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_nickname:
                SettingActions.openPath(this, "/nickname", "修改昵称");
                break;
            case R.id.rl_realname:
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_address:
                SettingActions.openPath(this, "/address", "收货地址");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_notice:
                SettingActions.openPath(this, "/message_remind", "消息提醒");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                SettingActions.openPath(this, "/feedback", "意见反馈");
                break;
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_version:
                SettingActions.checkUpdate(this, tvVersionValue);
                break;
            case R.id.tv_clear:
                SettingActions.clearCache(this, tvCacheValue);
                break;
            case R.id.exit_login:
                SettingActions.signOut(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
