/*
 * A phone and SMS-code screen that either logs in or, when the isBind extra is true, binds the
 * number to the logged-in account. Both buttons share one onClick. It drops clicks rejected by
 * ClickUtils.isFastClick and validates the number first. Then it either starts the code countdown,
 * which requests the SMS, or submits the code to login or bindMobile. On success it posts
 * EVENT_MY_LOGIN and closes.
 */
package com.by.yuquan.app.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机号验证码登录；extra isBind 为 true 时给已登录账号绑定手机号
 */
public class MyLoginMobileActivity extends BaseActivity {
    public EditText et_mobile;
    public EditText et_code;
    public TextView btn_get_code;
    private boolean isBind;
    private Handler handler;
    /**
     * One countdown per screen, driven through the handler returned by
     * CountDownTime.showOn(btn_get_code).
     */
    private final CountDownTime countDownTime = new CountDownTime();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_mobile_layout);
        // Defaults to false, so a plain launch is a login.
        isBind = getIntent().getBooleanExtra("isBind", false);
        setTitleName(isBind ? "绑定手机号" : "手机号登录");
        et_mobile = findViewById(R.id.et_mobile);
        et_code = findViewById(R.id.et_code);
        btn_get_code = findViewById(R.id.btn_get_code);
        btn_get_code.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        handler = CountDownTime.showOn(btn_get_code);
    }

    @Override
    public void onClick(View v) {
        // Both buttons go through this guard, so a rejected click neither requests a code nor
        // submits.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        final String mobile = et_mobile.getText().toString().trim();
        // The number is checked before either action, so a bad number blocks both sending a code
        // and submitting.
        if (!PhoneUtil.isMobileNO(mobile)) {
            ToastUtils.showCenter(this, "请输入正确的手机号");
            return;
        }
        switch (v.getId()) {
            case R.id.btn_get_code:
                countDownTime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        // The SMS type follows the mode: "bind" when binding, "login" otherwise.
                        LoginService.getInstance(MyLoginMobileActivity.this).getSmsCode(mobile, isBind ? "bind" : "login");
                    }
                });
                break;
            case R.id.btn_login:
                String code = et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showCenter(this, "请输入验证码");
                    return;
                }
                // One listener serves both calls; on success it shows a message for the mode,
                // notifies EventBus listeners and closes this screen.
                OnLoadListener<HashMap> listener = new UiReply(this, this) {
                    @Override
                    protected void onSuccess(HashMap reply) {
                        ToastUtils.showCenter(MyLoginMobileActivity.this, isBind ? "绑定成功" : "登录成功");
                        Message message = new Message();
                        message.what = EventConstant.EVENT_MY_LOGIN;
                        EventBus.getDefault().post(message);
                        finish();
                    }
                };
                if (isBind) {
                    LoginService.getInstance(this).bindMobile(mobile, code, listener);
                } else {
                    LoginService.getInstance(this).login(mobile, code, listener);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started by btn_get_code before the activity is destroyed.
        countDownTime.stop();
        super.onDestroy();
    }
}
