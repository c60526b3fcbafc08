/*
 * Edits the user's real name. onCreate parses the stored USERINFO JSON, fills the field with its
 * realname and builds a handler; submit sends a non-empty trimmed name through changeUserInfo. On
 * success the handler writes the new name back into USERINFO in shared preferences, records it in
 * backRealName and finishes. The overridden finish always returns result code 3 with a realname
 * extra, which is empty unless a save succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class ChangeRealNameActivity extends BaseActivity {
    @BindView(R.id.userRealName)
    public EditText userRealName;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;


    /**
     * Parsed copy of the stored user info; the handler edits it and saves it back whole, so its
     * other keys are kept.
     */
    private JsonObject USERINFO=null;
    private Handler handler;

    /**
     * Returned to the caller by finish; it stays empty unless the save succeeded.
     */
    private String backRealName="";
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.changerealnameactivity_layout);
        unbinder= ButterKnife.bind(this);

        String json=String.valueOf(SharedPreferencesUtils.get(this,"USERINFO",""));
        Gson gson = null;

        // If parsing fails, onCreate returns early, so neither initView nor the handler is set up.
        try {
            gson = new Gson();
            USERINFO = gson.fromJson(json, JsonObject.class);
        }catch (Exception e){
            return;
        }
        initView();

        // Every message is treated as success; the only sender is submit's success callback, which
        // uses what 0.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                    ToastUtils.showCenter(ChangeRealNameActivity.this,"修改成功");
                // The realname entry is replaced and the whole object is written back under the
                // USERINFO key.
                USERINFO.remove("realname");
                USERINFO.addProperty("realname",userRealName.getText().toString().trim());

                SharedPreferencesUtils.put(ChangeRealNameActivity.this,"USERINFO",new Gson().toJson(USERINFO));
                    // backRealName takes the field text without trimming it.
                    backRealName=userRealName.getText().toString();
                    finish();
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("真实姓名");
        // Quotes are stripped from the JSON string. A missing key prints as "null", which is shown
        // as an empty field, just like an empty name.
        String real_name = String.valueOf(USERINFO.get("realname")).replaceAll("\"","");
        if(TextUtils.isEmpty(real_name)||"null".equals(real_name)){
            userRealName.setText("");
        }else{
            userRealName.setText(real_name);
        }
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear control is visible only while the field has text, and this also covers
                // text set in code.
                if(s.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);

                }else{
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        // Emptying the field also hides the clear control through the text watcher.
        userRealName.setText("");
    }
    @Override
    public void onClick(View view) {

    }
    @OnClick(R.id.submit)
    public void submit(){
        String real_name=userRealName.getText().toString().trim();
        if(!TextUtils.isEmpty(real_name)){
            // Only the third argument carries a value; every other one is passed as an empty
            // string.
            MySelfService.getInstance(ChangeRealNameActivity.this).changeUserInfo("","",real_name,"","","",new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap response) {
                    // Success only posts to the handler, which does the saving and closing.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void fail(HashMap response) {

                }
            },this));
        }else{
            ToastUtils.showCenter(this,"真实姓名不能为空");
        }

    }

    @Override
    public void finish() {
        Intent intent=new Intent();
        intent.putExtra("realname",backRealName);
        // Result code 3 and the realname extra are sent on every finish, so the caller gets an
        // empty name when nothing was saved.
        setResult(3,intent);
        super.finish();
    }
}
