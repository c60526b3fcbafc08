package com.by.yuquan.app.myselft.transactionpassword;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.UiReply;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.UserInfoUtils;


/**
 * 设置交易密码：验证码发到账号手机号
 */
public class MySmsTransactionPasswordActivity extends BaseActivity {
    public EditText userPhone;
    public EditText userYZM;
    public EditText userNewPWD;
    public TextView getYzmBtn;
    private String mobile;
    private Handler handler;
    private final CountDownTime countdowntime = new CountDownTime();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        setTitleName("设置交易密码");
        userPhone = findViewById(R.id.userPhone);
        userYZM = findViewById(R.id.userYZM);
        userNewPWD = findViewById(R.id.userNewPWD);
        userNewPWD.setHint("请输入6位数字交易密码");
        getYzmBtn = findViewById(R.id.getYzmBtn);
        mobile = UserInfoUtils.getInstance(this).getMobile();
        userPhone.setText(mobile);
        userPhone.setEnabled(false);
        getYzmBtn.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        handler = CountDownTime.showOn(getYzmBtn);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.getYzmBtn) {
            countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                @Override
                public void execute() {
                    LoginService.getInstance(MySmsTransactionPasswordActivity.this).getSmsCode(mobile, "pay_password");
                }
            });
            return;
        }
        String pwd = userNewPWD.getText().toString().trim();
        if (!pwd.matches("\\d{6}")) {
            ToastUtils.showCenter(this, "交易密码为6位数字");
            return;
        }
        String code = userYZM.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCenter(this, "验证码不能为空");
            return;
        }
        MySelfService.getInstance(this).setPayPassword(code, pwd, UiReply.savingUser(this, "交易密码设置成功"));
    }

    @Override
    protected void onDestroy() {
        countdowntime.stop();
        super.onDestroy();
    }
}
