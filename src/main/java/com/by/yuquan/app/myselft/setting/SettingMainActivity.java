package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.myselft.transactionpassword.MySmsTransactionPasswordActivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.UserInfoUtils;

import java.util.HashMap;

/**
 * 个人设置：资料、账号绑定与安全、应用设置
 */
public class SettingMainActivity extends BaseActivity {
    private static final int REQUEST_EDIT = 1;

    LinearLayout right_text_layout;
    TextView right_text;
    TextView userid;
    TextView nicheng_text;
    TextView wxNumber_text;
    ImageView user_logo;
    TextView totalcachesize;
    TextView weixin_right_txt;
    RelativeLayout bingding_mobile_layout;
    TextView bingding_mobile_txt;
    TextView bingding_zfb_txt;
    TextView zfbNumber_text;
    TextView weixin_binding_right_txt;
    TextView versionName;
    TextView taobao_shouquan;
    TextView realname_label;
    TextView realname_text;
    TextView changeRealname;
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("个人设置");
        versionName.setText(AppUtils.getVerName(this));
        totalcachesize.setText(CacheUtils.getInstance().getTotalCacheSize(this));
        SettingActions.showEdits(this, realname_text, wxNumber_text, weixin_right_txt);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        HashMap user = UserInfoUtils.getInstance(this).getUserInfo();
        userid.setText(SettingActions.value(user, "id"));
        String nickname = SettingActions.value(user, "nickname");
        nicheng_text.setText(TextUtils.isEmpty(nickname) ? "暂无昵称" : nickname);
        realname_text.setText(SettingActions.value(user, "realname"));
        changeRealname.setText(TextUtils.isEmpty(SettingActions.value(user, "realname")) ? "填写" : "修改");
        showWeixin(SettingActions.value(user, "wx_number"));
        String mobile = SettingActions.value(user, "mobile");
        bingding_mobile_txt.setText(TextUtils.isEmpty(mobile) ? "未绑定" : mobile);
        String alipay = SettingActions.value(user, "alipay_account");
        zfbNumber_text.setText(alipay);
        bingding_zfb_txt.setText(TextUtils.isEmpty(alipay) ? "去绑定" : "");
        String avatar = SettingActions.value(user, "avatar");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(user_logo);
        }
    }

    private void showWeixin(String wxNumber) {
        wxNumber_text.setText(wxNumber);
        weixin_right_txt.setText(TextUtils.isEmpty(wxNumber) ? "去填写" : "");
    }

    public void onEditBtnClick() {
        SettingActions.openPath(this, "/userinfo", "编辑资料");
    }

    public void setMobile() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    public void changeRealname() {
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
    }

    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    public void checkappupdate() {
        SettingActions.checkUpdate(this, versionName);
    }

    public void changeNickname() {
        SettingActions.openPath(this, "/nickname", "修改昵称");
    }

    public void clearMemory() {
        SettingActions.clearCache(this, totalcachesize);
    }

    public void exitLoginClick() {
        SettingActions.signOut(this);
    }

    public void addWeiNumber() {
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
    }

    public void settingMsgRemid() {
        SettingActions.openPath(this, "/message_remind", "消息提醒");
    }

    public void bindingZFB() {
        startActivity(new Intent(this, BindingZfbActivity.class));
    }

    public void bindingWX() {
        SettingActions.openPath(this, "/bind_wx", "绑定微信");
    }

    public void myLabelClick() {
        SettingActions.openPath(this, "/mylabel", "我的标签");
    }

    public void chagedPhone() {
        startActivity(new Intent(this, ChangePhoneActivity.class));
    }

    public void chagedPWD() {
        startActivity(new Intent(this, ChangePWDActivity.class));
    }

    public void setTransactionPWD() {
        startActivity(new Intent(this, MySmsTransactionPasswordActivity.class));
    }

    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    public void taobaorenzheng() {
        SettingActions.openPath(this, "/taobao_auth", "淘宝授权");
    }

    @Override
    public void onClick(View v) {
    }
}
