/*
 * Shows an about screen with the app version, a details dialog, links to three agreement pages and
 * an update check. onCreateView binds the views, fills the title and version, and builds the
 * handler. It then asks UpdateAppUtil for a check with false, and the result comes back to the
 * handler as a message that sets the update label. When the update row is tapped, a real update
 * runs with true, but only if that label still reads the new-version text. The label text is the
 * only state that links the check to the tap.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;

    /**
     * Must be assigned before the update check in onCreateView runs, because that call is handed
     * this field's current value.
     */
    private Handler handler;//监听接口返回值

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        // initView uses the bound fields, so it must run after ButterKnife.bind.
        initView();
        try {
            // Runs before updateApp below so the check receives a built handler rather than null.
            initHander();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //更新应用方法
        UpdateAppUtil.getInstance(getContext()).updateApp(false, handler);
        return mView;
    }

    /**
     * 接收版本检查结果并更新提示文字
     */
    private void initHander() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Code 0 sets the new-version text and 201 sets the no-update text; any other
                    // code leaves the label as the layout set it.
                    switch (msg.what) {
                        //发现新版本
                        case 0:
                                isupdate_app_txt.setText("发现新版本");
                            break;
                        //暂无更新
                        case 201:
                               isupdate_app_txt.setText("暂无更新");
                            break;

                    }
                } catch (Exception e) {

                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(v -> {
            // Html.fromHtml turns the br tag into a line break and String.valueOf flattens the
            // result to plain text, so the dialog shows the app version and the interface version
            // on two lines.
            CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, String
                    .valueOf(Html
                            .fromHtml("App版本：" + AppUtils.getVerName
                                    (getContext()) +
                                    "<br/>接口版本：" + AppUtils.getAppVersion())), new
                    CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                }
            }).setTitle("");
            // 8 is the numeric value of View.GONE.
            commomDialog.isShowCancel(8);
            commomDialog.show();
        });
    }

    //跳转到交易协议
    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {
        // Navigation happens only when ClickUtils.isFastClick returns true; the three agreement
        // links differ only in the type extra, "3" here, "2" for the user agreement and "1" for
        // privacy.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        }

    }


    //跳转到用户协议
    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        }
    }

    //跳转到隐私政策
    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce() {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    @OnClick(R.id.updateApp)
    public void updateApp(){
        if(ClickUtils.isFastClick()) {
            // The update starts only when the label was set by message code 0; with code 201, or
            // no reply yet, a tap does nothing.
            if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))) {
                UpdateAppUtil.getInstance(getContext()).updateApp(true, null);
            }
        }

    }
}
