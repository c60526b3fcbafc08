/*
 * Changes the account's mobile number. The user types the old number, an SMS code sent to that
 * number, and the new number. The code button starts countdowntime with the screen's handler and
 * asks for a "change_mobile" code. submit checks all three fields and calls changeMobile. Success
 * posts message 2, which shows a toast and closes the screen; a failure shows the response's msg
 * text.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {


    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;


    /**
     * Set by initHandler during onCreate; it receives the countdown messages and message 2 from
     * the success callback.
     */
    private Handler handler;

    private CountDownTime countdowntime=new CountDownTime();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.changephoneactivity_layout);
        unbinder= ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onClick(View view) {

    }
    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {

        // The handler is passed in so that its cases 0 and 1 can relabel this button.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                // The code goes to the old number typed on this screen.
                LoginService.getInstance(ChangePhoneActivity.this).getSmsCode(userOldPhone.getText().toString().trim(), "change_mobile");
            }
        });
    }
    @OnClick(R.id.submit)
    public void submit(){
        // The checks run in screen order: old number, code, new number. The first failure shows
        // its message and stops the submit.
        String oldPhone=userOldPhone.getText().toString().trim();
        if(!PhoneUtil.isMobileNO(oldPhone)){
            showToast("请输入正确的原手机号码");
            return;
        }
        String code=userYZM.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            showToast("验证码不能为空");
            return;
        }
        String newPhone=userNewPhone.getText().toString().trim();
        if(!PhoneUtil.isMobileNO(newPhone)){
            showToast("请输入正确的新手机号码");
            return;
        }
        // Success saves the user with the new number (MOBILE and USERINFO), then message 2 closes
        // the screen.
        LoginService.getInstance(this).changeMobile(oldPhone,code,newPhone,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void fail(final HashMap response) {
                // Posted with runOnUiThread so the toast is created on the main thread, whichever
                // thread delivers the callback. A response without msg shows the text "null".
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(String.valueOf(response.get("msg")));
                    }
                });
            }
        },this));
    }

    /**
     * Shared by the field checks, the handler and the fail callback. Every message here is short
     * and centred.
     */
    private void showToast(String text){
        Toast toast= Toast.makeText(this,text,Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }



    private void initView() {
        setTitleName("修改手机号");

        // An exception from initHandler is ignored, which leaves handler unset.
        try {
            initHandler();
        } catch (Exception e) {
        }
    }

    private void initHandler() throws Exception {


        // 0: countdown tick, 1: countdown finished, 2: mobile changed
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // arg1 is shown with an "S" suffix, so 30 becomes "30S".
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 2:
                        showToast("手机号修改成功");
                        finish();
                        break;


                }
                // Returning false lets the Handler's own empty handleMessage run as well.
                return false;
            }
        });
    }
}
