/*
 * Shows two switches for privacy choices, fills them from the server's privacy settings when the
 * screen opens, and sends each switch change back to the server. Replies arrive through
 * MySelfService listeners and are posted to a Handler built in initView, so initView must run
 * before dealData starts the first request. The two boolean fields mirror the switches: they are
 * set from the server on load, from the switch on a click, and flipped back when a save is
 * refused.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

public class PrivacySettingsActivity extends BaseActivity {

    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    /**
     * Created on the main thread in initView, so the posted runnables update the switches on that
     * thread.
     */
    private Handler handler;
    /**
     * true means the switch is on, which is the opposite of a server flag of "1".
     */
    private boolean userIsTrue = false;
    private boolean orderIsTrue = false;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        // Binding fills both switch fields and wires onViewClicked before any request can touch
        // them.
        unbinder = butterknife.ButterKnife.bind(this);
        initView();
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler = new Handler();
    }

    private void dealData() {
        requestResult();
    }

    /**
     * 隐私设置获取
     */
    private void requestResult() {
        // The listener is wrapped together with this activity in OnLoadLifefulListener; a fail
        // reply does nothing, so the switches keep their layout state.
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            if (msg != null && msg.size() > 0) {
                                // The flags sit under the "data" key; a missing or non-map value
                                // throws, and the catch below leaves the switches unchanged.
                                HashMap mapData = (HashMap) msg.get("data");

                                // String.valueOf turns a missing key into "null", which is not
                                // "1", so a missing flag turns its switch on.
                                String if_show_user = String.valueOf(mapData.get("if_show_user"));
                                String if_show_order = String.valueOf(mapData.get("if_show_order"));
                                // Example: an if_show_user of "1" gives userIsTrue false and an
                                // unchecked switch; "0" gives true and a checked switch.
                                userIsTrue = "1".equals(if_show_user) ? false : true;
                                sbIosGrxxyc.setChecked(userIsTrue);

                                orderIsTrue = "1".equals(if_show_order) ? false : true;
                                sbIosDdyc.setChecked(orderIsTrue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void fail(HashMap error) {

            }


        }, this));
    }

    /**
     * 隐私设置提交
     */
    private void requestSetResult(final String type, final boolean checkState) {
        // The revert branch below treats every type other than "user" as the order switch.
        MySelfService.getInstance(this).setPrivacySettings(type, checkState, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty reply changes nothing, so the switch keeps the user's
                        // new state.
                        if (msg != null && msg.size() > 0) {
                            String code = String.valueOf(msg.get("code"));
                            // Only "0" counts as success; a missing code becomes "null" through
                            // String.valueOf and so counts as failure.
                            if (TextUtils.isEmpty(code) || !"0".equals(code)) {
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");

                                // 设置失败时恢复开关原来的状态
                                if(type.equals("user")){
                                    // Flipping the flag undoes the click, because onViewClicked
                                    // stored the switch's new state just before the request.
                                    userIsTrue = !userIsTrue;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                }else{
                                    orderIsTrue = !orderIsTrue;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }

                            }

                        }
                    }
                });
            }

            @Override
            public void fail(HashMap error) {
                // A request that got no reply is undone like a refused one.
                success(error);
            }


        }, this));
    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        System.currentTimeMillis();
        // Each case reads the switch's current state, stores it in the matching flag and sends it
        // under its type string.
        switch (view.getId()) {
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order", orderIsTrue);
                break;

            case R.id.sb_ios_grxxyc:
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user", userIsTrue);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
