/*
 * Edits the wx_number entry of the user info JSON cached in shared preferences under USERINFO.
 * onCreate binds the views, initView loads the cached JSON and fills the text field, and submit
 * sends the trimmed text through MySelfService.changeUserInfo. On success the handler created in
 * onCreate shows a toast, writes the new number back into the JSON and preferences, and finishes.
 * finish always returns result code 2 with the saved number, or an empty string if none was saved.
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
import android.widget.Toast;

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

/**
 * 微信号
 */
public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Created in onCreate on the main thread, so the service callbacks reach the UI through its
     * looper.
     */
    private Handler handler;
    /**
     * Parsed user info that is also written back whole, so other cached keys survive when
     * wx_number is replaced.
     */
    private JsonObject USERINFO;
    /**
     * Stays empty unless a save succeeds; finish returns it as the wx_number extra.
     */
    private String backWeiXinNumber="";
    @Override
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
		// Must run before initView, which reads the bound weixNumber and clearEdit fields.
		unbinder = ButterKnife.bind(this);

		initView();

		handler = new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
				// Removing and then adding replaces the old value; the number is read again from
				// the text field at this moment.
				USERINFO.remove("wx_number");
				USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
				SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
				backWeiXinNumber=weixNumber.getText().toString().trim();
                finish();
				return false;
			}
		});
	}


	private void initView() {

		Object object = SharedPreferencesUtils.get(this, "USERINFO", "");
		String userinforesult = String.valueOf(object);
		try {
			// If the stored text cannot be parsed, the method returns before the title, the text
			// and the watcher are set up.
			USERINFO = new Gson().fromJson(userinforesult, JsonObject.class);
			// With no stored user info the number is saved into a new object.
			if (USERINFO == null) USERINFO = new JsonObject();
		} catch (Exception e) {
			return;
		}
		setTitleName("微信号");

		// A stored string prints with its quotes, so "abc" becomes abc. A missing key prints as
		// the text null, which the check below skips.
		String wx_number = String.valueOf(USERINFO.get("wx_number")).replace("\"", "");

		if (!"null".equals(wx_number)) {
			weixNumber.setText(wx_number);

		}

		weixNumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear button is visible only while the field holds text.
				if (s.length() > 0) {
					clearEdit.setVisibility(View.VISIBLE);
				}else {
					clearEdit.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	@Override
	public void onClick(View v) {
	}

	@OnClick(R.id.clearEdit)
	public void clearEdit() {
		weixNumber.setText("");
	}

	@OnClick(R.id.submit)
	public void submit() {
	    String weixnumber=weixNumber.getText().toString().trim();
	    // Checked, sent and saved trimmed, so whitespace-only input is refused.
	    if(TextUtils.isEmpty(weixnumber)){
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
		MySelfService.getInstance(this).changeUserInfo("","","","","",weixnumber,new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
			@Override
			public void success(HashMap result) {
                // Only the arrival of the message matters, because handleMessage ignores what it
                // contains.
                handler.sendEmptyMessage(0);
			}

			@Override
			public void fail(final HashMap result) {
				// The server message is shown on the main thread, and if the result has no msg
				// entry the toast reads null.
				handler.post(new Runnable() {
					@Override
					public void run() {
						ToastUtils.showCenter(WeixNumberActivity.this, String.valueOf(result.get("msg")));
					}
				});
			}
		},this));
	}

	@Override
	public void finish() {
        Intent intent=new Intent();
        intent.putExtra("wx_number",backWeiXinNumber);
        // Result code 2 is sent on every finish, including back navigation, with an empty number
        // when nothing was saved.
        setResult(2,intent);
        super.finish();
    }
}
