/*
 * Shows one fan's details from a map passed in the launching intent and lets the user copy the
 * invite code, WeChat id or phone number. onCreate binds the views, then dealData reads the extras
 * and requestData fills the text views and avatar in the same pass. Binding must come first
 * because requestData writes to the bound views. Empty values are shown as placeholder text, and
 * onViewClicked compares against those same placeholders so that a placeholder is not put on the
 * clipboard.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;

public class MyFanDetailActivity_v3 extends BaseActivity {



    /**
     * Filled by ButterKnife.bind in onCreate; these are the views requestData writes to and
     * onViewClicked reads back from.
     */
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;


    private Handler handler;
    /**
     * Fan id read from the extras under "uid"; requestData takes the displayed fields from the
     * "data" extra instead.
     */
    private int uid;
    /**
     * setContentView must come before ButterKnife.bind, which looks up views in the content just
     * set.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail_v3);
        unbinder = ButterKnife.bind(this);
        dealData();
    }


    private void dealData() {
        handler = new Handler();
        Bundle bundle = getIntent().getExtras();
        // getInt returns 0 when "uid" is absent from the bundle.
        uid = bundle.getInt("uid");

        requestData();

    }


    /**
     * Reads the serialized "data" map and its nested "userInfo" map. Every value becomes text
     * through String.valueOf, so a missing nickname shows as the literal text null.
     */
    private void requestData() {

        HashMap hashMap = (HashMap) getIntent().getSerializableExtra("data");
        // Mobile and WeChat id fall back to 未填写, and the invite code to 未绑定, when absent or empty.
        // onViewClicked checks for these exact strings.
        HashMap userInfo = (HashMap) hashMap.get("userInfo");
        //姓名
        tvUserName.setText(String.valueOf(userInfo.get("nickname")));
        //手机
        tvPhoneNumValue.setText(userInfo.get("mobile") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("mobile"))) ? "未填写" : String.valueOf(userInfo.get("mobile")));
        //邀请码
        tvInviteIdValue.setText(userInfo.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("invite_code"))) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
        //微信号
        tvWxNumValue.setText(userInfo.get("wx_number") != null && !TextUtils.isEmpty(String.valueOf(userInfo.get("wx_number"))) ? String.valueOf(userInfo.get("wx_number")) : "未填写");

        //头像
        String avatar = String.valueOf(userInfo.get("avatar"));
        // override(200, 200) decodes at that size, and thumbnail(0.1f) shows a tenth-size preview
        // first. The logo appears when the model is null or the load fails.
        Glide.with(this).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivImg);
        //注册时间
        String timeLong = String.valueOf(userInfo.get("created_at"));
        // created_at is parsed as a long, and DateUtils formats it with its detail pattern.
        String time = DateUtils.longToString(Long.valueOf(timeLong), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
        // The label is added only when formatting produced text; otherwise the view is set to an
        // empty string.
        tvRegisterTime.setText(TextUtils.isEmpty(time) ? "" : "注册时间：" + time );


    }

    /**
     * Handles the three copy buttons and the close icon. Each copy case reads the value back from
     * its text view and trims it, then either copies it or shows a centred toast when the value is
     * the placeholder or empty.
     */
    @OnClick({R.id.tv_copyInviteId,R.id.tv_copyWxNum,R.id.tv_copyPhoneNum,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_copyInviteId://邀请码
                // Returns without copying unless ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) return;
                String inviteIdValue = tvInviteIdValue.getText().toString().trim();
                // Matches the invite-code placeholder 未绑定, although the toast shown here says 未填写.
                if ("未绑定".equals(inviteIdValue)||TextUtils.isEmpty(inviteIdValue)) {
                    Toast toast = Toast.makeText(this,"未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                } else{
                    // Copied as plain text with the label "text", replacing the current primary
                    // clip.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", inviteIdValue));

                    Toast toast = Toast.makeText(this,"复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum://微信号
                if (!ClickUtils.isFastClick()) return;
                String wxNumValue = tvWxNumValue.getText().toString().trim();
                if ("未填写".equals(wxNumValue) || TextUtils.isEmpty(wxNumValue)) {
                    //未填写
                    Toast toast = Toast.makeText(this,"未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", wxNumValue));

                    Toast toast = Toast.makeText(this,"复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum://手机号
                // The phone number compares against 未填写, the placeholder requestData sets for an
                // empty mobile.
                String phoneNumValue = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneNumValue) || TextUtils.isEmpty(phoneNumValue)) {
                    //未填写
                    Toast toast = Toast.makeText(this,"未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", phoneNumValue));

                    Toast toast = Toast.makeText(this,"复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }

                break;

        }

    }

    /**
     * Empty; clicks on this screen arrive through onViewClicked via the bindings.
     */
    @Override
    public void onClick(View v) {

    }
}
