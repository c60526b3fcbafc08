/*
 * Lets a signed-in user reset their password with an SMS code. onCreate parses the stored USERINFO
 * JSON, copies its mobile number into a locked phone field and builds the handler. The code button
 * starts countdowntime with that handler and asks for a "reset" code for mobile. submit validates
 * the form and calls reSetPWD. Countdown label updates and the success path both reach the UI as
 * messages on the handler, so initView must have run before either button is used.
 */
package com.by.yuquan.app.myselft.setting;

import android.annotation.TargetApi;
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
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangePWDActivity extends BaseActivity {


    @BindView(R.id.userPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPWD)
    public EditText userNewPWD;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;


    /**
     * Set by initHandler during initView and null before that; it carries both the countdown
     * messages and message 2 from the reset callback.
     */
    private Handler handler;
    /**
     * The number both the SMS request and the reset request use; it comes only from stored user
     * info, never from what is typed in the phone field.
     */
    private String mobile="";
    private JsonObject USERINFO=null;
    /**
     * Created with the activity and stopped in onDestroy.
     */
    private CountDownTime countdowntime=new CountDownTime();

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.changepwdactivity_layout);
        unbinder= ButterKnife.bind(this);
        String json=String.valueOf(SharedPreferencesUtils.get(this,"USERINFO",""));
        try {
            Gson gson = new Gson();
            USERINFO = gson.fromJson(json, JsonObject.class);
        }catch (Exception e){
            // On a parse failure onCreate returns before initView, so the title, the phone field
            // and the handler are all left unset.
            return;
        }
        // A JSON string element prints with its quotes, so they are stripped: "\"123\"" becomes
        // 123. An absent key gives the text "null"; no stored user info gives an empty number.
        mobile=USERINFO == null ? "" : String.valueOf(USERINFO.get("mobile")).replace("\"","");
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view) {

        // The activity's handler is passed in, and its cases 0 and 1 relabel this button. The
        // listener requests a code for mobile with the purpose "reset".
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePWDActivity.this).getSmsCode(mobile, "reset"
                );
            }
        });
    }
    @OnClick(R.id.submit)
    public void submit(){
        // The phone field is locked and shows mobile, so in practice this checks the stored
        // number.
        if(!PhoneUtil.isMobileNO(userOldPhone.getText().toString())){
            Toast toast= Toast.makeText(this,"请输入正确的手机号码",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        // Trimmed before the checks, so "  abc123  " counts as six characters and is sent without
        // the spaces.
        String pwd=userNewPWD.getText().toString().trim();
        if(TextUtils.isEmpty(pwd)){
            Toast toast= Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        // The accepted length is 6 to 32 inclusive: 6 and 32 pass, while 5 and 33 are rejected
        // with their own messages.
        if(pwd.length()<6){
            Toast toast= Toast.makeText(this,"密码不能小于6位",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        if(pwd.length()>32){
            Toast toast= Toast.makeText(this,"密码不能大于32位",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        String code=userYZM.getText().toString().trim();
        if(TextUtils.isEmpty(code)){
            Toast toast= Toast.makeText(this,"验证码不能为空",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        // pwd is passed twice, as the new password and as its confirmation. Success only posts
        // message 2, so the toast and finish run on the handler's thread. A failure shows nothing.
        LoginService.getInstance(this).reSetPWD(mobile,code,pwd,pwd,new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void fail(HashMap response) {

            }
        },this));
    }



    private void initView() {
        setTitleName("修改密码");
        // The phone field is display-only: it is disabled, cannot take focus and shows mobile.
        userOldPhone.setEnabled(false);
        userOldPhone.setFocusable(false);
        userOldPhone.setText(mobile);
        // Any exception from initHandler is swallowed here, which leaves handler null.
        try {
            initHandler();
        } catch (Exception e) {
        }
    }

    private void initHandler() throws Exception {


        // 0: countdown tick, 1: countdown finished, 2: password reset succeeded
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        // arg1 is shown with an "S" suffix, for example 45 becomes "45S".
                        getYzmBtn.setText(msg.arg1 + "S");
                        break;
                    case 1:
                        getYzmBtn.setText("获取验证码");
                        break;
                    case 2:
                        Toast toast= Toast.makeText(ChangePWDActivity.this,"密码修改成功",Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        // The toast is shown before finish, and it stays on screen after the
                        // activity closes.
                        finish();
                        break;

                }
                // Returning false lets the Handler also run its own handleMessage, which is empty
                // by default.
                return false;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The countdown is stopped together with the screen, so it does not outlive the activity.
        if(countdowntime!=null){
            countdowntime.stop();
        }
    }

    /**
     * Empty; this screen's clicks go through the ButterKnife-bound getYzmBtn and submit.
     */
    @Override
    public void onClick(View view) {

    }
}
