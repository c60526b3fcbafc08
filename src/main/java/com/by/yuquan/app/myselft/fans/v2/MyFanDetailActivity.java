/*
 * Shows the profile and earnings of one user, whose id arrives as the "uid" int extra, and lets
 * the viewer copy that user's contact fields. onCreate binds the views, then dealData reads the id
 * and calls requestData. requestData asks MySelfService.userTeamInfo for the data, and the success
 * callback posts the view updates through handler. onViewClicked later reads the text those
 * updates left in the value views. The placeholder strings written on success are the same strings
 * the copy branches test for, so the two must be changed together.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 别人的我的粉丝详情
 */
public class MyFanDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate, and they must not be touched before that
     * point.
     */
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;

    /**
     * Read once from the launching Intent; it is sent with the request and shown in the UID label.
     */
    private int uid;
    /**
     * Created in dealData, which runs from onCreate on the main thread, so posted runnables run on
     * the main looper.
     */
    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        // The bind must follow setContentView because the views are looked up in the content just
        // set; the result goes into the unbinder field that this class inherits.
        unbinder = ButterKnife.bind(this);

        // Must run after the bind, because the success callback writes to the bound fields.
        dealData();
    }

    private void dealData() {
        // Created before the request is sent, so the callback always finds a handler to post to.
        handler = new Handler();

        Intent intent = getIntent();
        // getExtras() returns null when the Intent has no extras, and getInt returns 0 when the
        // "uid" key is missing.
        uid = intent.getExtras().getInt("uid");

        //查询本页面相关
        requestData();
    }

    /**
     * 查询用户信息
     */
    private void requestData() {
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                // The view updates go through handler so they run on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //获取数据
                            HashMap data = (HashMap) msg.get("data");
                            // A null or empty "data" map leaves every view as the layout set it.
                            if(data != null && data.size() > 0){
                                // If "userInfo" is missing, the next use throws; the catch below
                                // swallows it and every view after that point stays unset.
                                HashMap userInfo = (HashMap) data.get("userInfo");
                                // String.valueOf of a missing key gives the text "null", which is
                                // shown as it is.
                                String moneying = String.valueOf(data.get("moneying"));
                                String moneyed = String.valueOf(data.get("moneyed"));

                                tvUserName.setText(String.valueOf(userInfo.get("nickname")));
                                tvUserId.setText("(UID:" + uid + ")");
                                // A missing or empty mobile shows the placeholder, which the phone
                                // copy branch then refuses to copy; the same rule applies to
                                // invite_code and wx_number below.
                                tvPhoneNumValue.setText(userInfo.get("mobile") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("mobile"))) ? "未填写" : String.valueOf(userInfo.get("mobile")));
                                tvInviteIdValue.setText(userInfo.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("invite_code"))) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
                                tvWxNumValue.setText(userInfo.get("wx_number") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("wx_number"))) ? "未填写" : String.valueOf(userInfo.get("wx_number")));
                                String avatar = String.valueOf(userInfo.get("avatar"));
                                // Fallback and error are both the logo, so an absent avatar, which
                                // becomes the text "null", or one that fails to load still shows
                                // the logo.
                                Glide.with(MyFanDetailActivity.this).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200,200).thumbnail(0.1f).into(rivImg);

                                // A missing or non-numeric created_at throws NumberFormatException
                                // here. The register time and both profit labels are set after
                                // this line, so they stay empty in that case.
                                long created_at = Long.valueOf(String.valueOf(userInfo.get("created_at")));
                                String timeTryToFanValue = DateUtils.longToString(created_at,DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // An empty formatted date clears the label instead of showing the
                                // prefix with nothing after it.
                                tvRegisterTime.setText(TextUtils.isEmpty(timeTryToFanValue)?"":"注册时间：" + timeTryToFanValue);

                                tvLastMonthEstimateProfit.setText(moneying);
                                tvCumulativeEstimateProfit.setText(moneyed);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed request changes nothing, so the views keep their layout contents.
            @Override
            public void fail(HashMap msg) {

            }
        }, this));
    }

    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                // The invite and WeChat branches continue only when ClickUtils.isFastClick()
                // returns true; the phone branch has no such check.
                if (!ClickUtils.isFastClick())
                    return;
                String inviteStr = tvInviteIdValue.getText().toString().trim();
                // Tests against the invite placeholder written on success, which differs from the
                // placeholder used for WeChat and phone.
                if(!"未绑定".equals(inviteStr) && !TextUtils.isEmpty(inviteStr)){
                    // The copy is plain text with the label "text" and replaces whatever was on
                    // the clipboard.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", inviteStr);
                    cmb.setPrimaryClip(mClipData);

                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else{
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick())
                    return;
                String wxNumStr = tvWxNumValue.getText().toString().trim();
                if(!"未填写".equals(wxNumStr) && !TextUtils.isEmpty(wxNumStr)){
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", wxNumStr);
                    cmb.setPrimaryClip(mClipData);

                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else{
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                // Copies the shown phone text unless it is empty or the placeholder; trim() keeps
                // surrounding spaces out of the clipboard.
                String phoneStr = tvPhoneNumValue.getText().toString().trim();
                if(!"未填写".equals(phoneStr) && !TextUtils.isEmpty(phoneStr)){
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("text", phoneStr);
                    cmb.setPrimaryClip(mClipData);

                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }else{
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.iv_close:
                // Closes only this screen and returns to whatever screen started it.
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }
}
