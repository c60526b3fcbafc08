/*
 * Bottom-anchored, full-screen dialog that shows a fixed mobile number, lets the user request an
 * SMS code for it and hands the typed code to an OnGoCancelListener. onCreate sets the layout,
 * binds views through ButterKnife and then builds a Handler whose messages drive the label of the
 * get-code button. Tapping get-code checks the number and starts countdowntime with that handler
 * and a callback that calls requestSMS. onStop stops the countdown when the dialog leaves the
 * screen.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;

/**
 * Describe:注销账号弹框
 */
public class AccountCancellationDialog extends Dialog {

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;
    /**
     * Comes only from the constructor and is never edited; it is displayed, checked and used as
     * the SMS target.
     */
    private String mobile;
    private OnGoCancelListener listener;
    private CountDownTime countdowntime=new CountDownTime();
    private Handler handler;


    public AccountCancellationDialog(@NonNull Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.mobile = mobile;

    }

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 引入自定义布局
        setContentView(R.layout.dialog_account_cancel_layout);
        // 更改弹框的宽度
        changeDialogStyle();
        //设置点击对话框外部不可取消
        setCanceledOnTouchOutside(false);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view; initView must follow binding, because it writes to tvAccount.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 显示账号并处理倒计时消息
     */
    private void initView() {
        tvAccount.setText(mobile);
        // Handler() attaches to the looper of the thread that creates it, which is the main thread
        // running onCreate, so label updates land on that thread.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // what 0 shows arg1 followed by S, e.g. arg1 = 45 gives "45S"; what 1 restores the
                // original prompt; any other code changes nothing.
                switch (msg.what){
                    case 0:
                        tvGetVerification.setText(msg.arg1+"S");
                        break;
                    case 1:
                        tvGetVerification.setText("获取验证码");
                        break;
                }
                // Returning false lets the Handler's own handleMessage run after this callback as
                // well.
                return false;
            }
        });

    }

    @OnClick({R.id.btn_go, R.id.iv_close,R.id.tv_get_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                // A click is acted on only when ClickUtils.isFastClick() returns true; otherwise
                // the tap is ignored without feedback.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Trimming means input "  1234 " reaches the listener as "1234", while all-space
                // input counts as empty and shows the toast. The dialog stays open after
                // onGoClick.
                String verification=etVerification.getText().toString().trim();
                if(!TextUtils.isEmpty(verification)){
                    listener.onGoClick(verification);
                }else{
                    Toast toast= Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }

                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_get_verification:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The number is checked only when a code is requested; if it fails, a toast is
                // shown and no countdown starts.
                if (!PhoneUtil.isMobileNO(mobile)) {
                    Toast toast= Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    return;
                }
                //开始计时
                countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
                    @Override
                    public void execute() {
                        requestSMS();
                    }
                });


                break;
        }
    }

    /**
     * 更改dialog显示的样式
     */
    private void changeDialogStyle() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            if (params != null) {
                // Width and height fill the screen and gravity pins the window to the bottom; if
                // the window or its attributes are null, the style is left unchanged.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(params);
            }
        }
    }
    /**
     * 请求验证码
     */
    public void requestSMS() {
        // The number is sent with the fixed type "cancellation"; the reply is not handled in this
        // dialog.
        LoginService.getInstance(mContext).getSmsCode(mobile,"cancellation");
    }



    public interface OnGoCancelListener {
        void onGoClick(String code);
    }

    @Override
    protected void onStop() {
        // Runs whenever the dialog stops, including after the close button calls dismiss.
        super.onStop();
        if(countdowntime!=null){
            countdowntime.stop();
        }
    }
}
