/*
 * Shows customer-service contact details and opens WeChat with the service ID already copied to
 * the clipboard. onCreateView inflates and binds the layout, and onViewCreated then builds the
 * handler, sets the title and requests the data. A successful reply is posted to the handler as
 * message 0, and the handler writes the service hours and the WeChat ID into two text views.
 * copyAndGoWx copies whatever service_weixin shows at tap time, so before data arrives it copies
 * the layout's own text. rlPartA is a panel that either close button hides.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    /**
     * Created in onViewCreated on the main thread, so its messages update views on that thread.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initHandler must run before initData, because the success callback sends to this
        // handler.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    /**
     * 复制微信按钮
     */
    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if (ClickUtils.isFastClick()) {
            copyAndGoWx();
        }
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Hides the panel at once, with no ClickUtils.isFastClick check, unlike the other two
        // buttons.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (ClickUtils.isFastClick()) {
            copyAndGoWx();
            // The panel is hidden after the copy and launch, so both happen only when the
            // isFastClick check passes.
            rlPartA.setVisibility(View.GONE);
        }
    }

    private void copyAndGoWx() {
        // Writes the ID as plain text to the clipboard, then starts WeChat so the user can paste
        // it.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建ClipData对象
        ClipData clipData = ClipData.newPlainText("text", service_weixin.getText().toString());
        //添加ClipData对象到剪切板中
        cmb.setPrimaryClip(clipData);
        Intent intent = new Intent();
        // An explicit component makes the intent target WeChat's launcher activity instead of
        // offering a chooser.
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // ACTION_MAIN with CATEGORY_LAUNCHER mirrors a home-screen launch, and NEW_TASK starts
        // WeChat in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cn);
        startActivity(intent);
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // msg.obj is the "data" map from initData. String.valueOf turns a missing key
                    // into the text "null", and an openday of "Mon-Fri" with an opentime of "9-18"
                    // shows as "服务时间：Mon-Fri 9-18".
                    HashMap hashMap = (HashMap) msg.obj;
                    String openday = String.valueOf(hashMap.get("openday"));
                    String opentime = String.valueOf(hashMap.get("opentime"));
                    String wx = String.valueOf(hashMap.get("wechat"));
                    service_time.setText("服务时间：" + openday + " " + opentime);
                    service_weixin.setText(wx);
                }
                return false;
            }
        });
    }


    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap hashMap) {
                // Only a reply with a non-null "data" entry updates the screen; fail does nothing,
                // so the layout's default text stays.
                if (hashMap.get("data") != null) {
                    // The result goes through a Message so the text views are set by the handler
                    // rather than directly inside the load callback.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = hashMap.get("data");
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap hashMap) {
            }
        }, this));
    }
}
