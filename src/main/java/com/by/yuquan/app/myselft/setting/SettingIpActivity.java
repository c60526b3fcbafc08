/*
 * Lets the user pick the server base URL from a production preset, a test preset or a custom
 * address, edit the H5 base URL, and save the choice. Three checkboxes act as one exclusive
 * choice: checking one sets service_utl and IPSTATE, shows or hides the custom-address layout and
 * unchecks the other two. The other two boxes' listeners ignore being unchecked. initView restores
 * the saved state, and onSubmitClick writes the choice into the shared Url object and into
 * SharedPreferences before calling Url's setAttributeValue.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity  extends BaseActivity {

    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.h5Url)
    public EditText h5Url;

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;

    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    /**
     * Starts as the current base URL and changes only when a checkbox listener fires; submit
     * applies it for states 1 and 2.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    /**
     * Kept in step with the checked box and saved under "ip_state".
     */
    private int IPSTATE = 2;

//1:正式;2:测试；3:自定义
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);

        unbinder = butterknife.ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        setTitleName("服务IP设置");

        // The listeners are registered before the saved state is applied below, so the setChecked
        // calls there run them and set service_utl and IPSTATE.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    service_utl = "http://api.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });

        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    service_utl = "http://test-api.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });

        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // The saved custom address is preferred; when none is stored, the test preset
                    // is shown in the edit box.
                    String ip_zdy_url = String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this, "ip_zdy_url", "http://test-api.example"));

                    serviceUrl.setText(ip_zdy_url);

                    service_utl = ip_zdy_url;
                    IPSTATE = 3;

                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });


        // The H5 URL does not depend on the checkbox state and is loaded from preferences either
        // way.
        String ip_h5_url = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", "http://test-api.example/dist/#"));
        h5Url.setText(ip_h5_url);

        Object ipstate = SharedPreferencesUtils.get(this, "ip_state", 2);
        // The cast unboxes the stored Integer; the default 2 selects the test preset.
        IPSTATE = (int)ipstate;

        // Example: a stored 3 checks zidingyi, whose listener shows the custom layout and fills
        // serviceUrl; a value outside 1 to 3 checks nothing and leaves service_utl at Url's
        // current base URL.
        switch (IPSTATE) {
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);

                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }


    @OnClick({R.id.btn_submit})
    public void onSubmitClick() {
        // Returns early whenever ClickUtils.isFastClick() reports false, so nothing is applied or
        // saved.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        // In state 3 this value is replaced below by the edit box text, so edits made after
        // checking the custom box take effect.
        Url.getInstance().BASEURL = service_utl;
        // Appending "" turns the Editable into a String.
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";

        SharedPreferencesUtils.put(this, "ip_state", IPSTATE);
        SharedPreferencesUtils.put(this, "ip_h5_url", Url.getInstance().BASE_HTML_URL);
        // Only the custom state saves its address, so the stored custom URL stays as it was while
        // a preset is chosen.
        if(IPSTATE==3){
            Url.getInstance().BASEURL = serviceUrl.getText() + "";
            SharedPreferencesUtils.put(this, "ip_zdy_url", Url.getInstance().BASEURL);
        }

        // Called last, so it runs after both base values have been assigned.
        Url.getInstance().setAttributeValue();

        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

}
