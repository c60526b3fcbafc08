/*
 * Shows what closing the account will do, then asks for confirmation and sends the cancellation
 * request. onCreate binds the views, creates the Handler in initView, and reads the stored mobile
 * number in dealData. The yes button uses that number to choose between a plain confirm dialog and
 * a password dialog, and both paths end in requestCancellation. Its callbacks post their work
 * through the Handler, so Toasts and dialog changes run on the thread that built it. When the
 * response code is "0", the stored login keys are removed and the main tab screen is started.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 设置中的账户注销页面
 */
public class MyAccountCancellationActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate; the binding's unbind sets it back to null.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Read once in dealData; a null or empty value sends the yes button down the path that needs
     * no password.
     */
    private String mobile;
    /**
     * Created in initView on the thread running onCreate, so runnables posted from the service
     * callbacks run on the UI thread.
     */
    private Handler handler;
    /**
     * Only assigned on the mobile path and stays null on the other, which is why the success
     * handler null-checks it before dismissing.
     */
    private AccountCancellationDialog accountCancellationDialog;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or binding cannot find tv_content and
        // the two buttons.
        setContentView(R.layout.activity_my_account_cancellation);
        unbinder = ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void dealData() {
        mobile = UserInfoUtils.getInstance(this).getMobile();
        // Html.fromHtml turns each <br> into a line break and colours the last line red, with the
        // app name from AppUtils appended.
        tvContent.setText(Html.fromHtml("请您认真阅读账号注销后的影响："
                + "<br>" + "·您的账号将无法登录与使用"
                + "<br>" + "·您的账号信息将会永久清除且无法恢复"
                + "<br>" + "·您的收益与团队成员将永久清除且无法恢复"
                + "<br>" + "·您的账号所关联的订单将无法查询与找回"
                + "<br><font color='#ff0000'>" + "·您所绑定手机号码将无法再次注册" + AppUtils.getAppName(this) + "</font>"));
    }

    private void initView() {
        setTitleName("账号注销");
        handler = new Handler();
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // TextUtils.isEmpty treats both null and "" as empty, so an account with no stored
                // mobile gets the confirm dialog without a password.
                if(TextUtils.isEmpty(mobile)){//微信授权登录的弹出对话框确认操作
                    showWxCancelDialog();
                }else {
                    showMobileCancelDialog();
                }
                break;
            case R.id.btn_no:
                finish();
                break;
        }
    }


    /**
     * 微信授权登录提示信息
     */
    private void showWxCancelDialog() {
        new CommomDialog(MyAccountCancellationActivity.this, R.style.dialog, "确定账户注销？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // An empty password is sent on this path because no password is ever asked
                    // for.
                    requestCancellation("");
                }
                // Dismissed whether the user confirmed or cancelled.
                dialog.dismiss();
            }
        }).setTitle("注销账号").show();
    }


    /**
     * 手机号登录用户的注销确认dialog
     */
    private void showMobileCancelDialog() {
        accountCancellationDialog = new AccountCancellationDialog(MyAccountCancellationActivity.this, R.style.dialog, mobile, new AccountCancellationDialog.OnGoCancelListener() {
            @Override
            public void onGoClick(String pwd) {
                // The dialog hands over the entered password; the dialog stays open here and is
                // only dismissed after a "0" response.
                requestCancellation(pwd);
            }
        });
        accountCancellationDialog.show();
    }

    private void requestCancellation(String password) {
        MySelfService.getInstance(MyAccountCancellationActivity.this).requestCancellation(password, new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap success) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf lets the check work whether code arrives as a String or a
                        // number; for example, Integer 0 becomes "0" and passes. A missing code
                        // becomes "null" and fails, and any other code leaves the screen
                        // unchanged.
                        if ("0".equals(String.valueOf(success.get("code")))) {
                            Toast.makeText(MyAccountCancellationActivity.this, String.valueOf(success.get("msg")), Toast.LENGTH_SHORT).show();
                            if (accountCancellationDialog != null && accountCancellationDialog.isShowing()) {
                                accountCancellationDialog.dismiss();
                            }

                            // Removes each stored account key, so none of these values remain for
                            // the next screen to read.
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "TOKEN");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "USERINFO");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "USERID");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "MOBILE");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "REFERRER");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "PAY_PASSWORD");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "INVITE_CODE");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "LV");
                            SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "LV_LOGO");

                            Intent intent = new Intent(MyAccountCancellationActivity.this, MainTabAcitivity.class);
                            startActivity(intent);
                        }

                    }
                });
            }

            @Override
            public void fail(final HashMap error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the server message; if msg is absent, the Toast text is "null".
                        Toast.makeText(MyAccountCancellationActivity.this, String.valueOf(error.get("msg")), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
