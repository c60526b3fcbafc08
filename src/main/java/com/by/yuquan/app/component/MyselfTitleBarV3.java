/*
 * The header of the user's own page, showing the avatar, name, invite code, level badge and an
 * upgrade button, plus a prompt shown when the cached wx_number is empty. initData fetches fresh
 * user info through LoginService and writes it and derived keys (PAY_PASSWORD, INVITE_CODE, LV,
 * LV_LOGO) to shared preferences. It then posts EVENT_MY_USERINFOUPDATE so the profit card
 * reloads, and calls initView, which repaints the header from those cached values and posts
 * EVENT_MY_SELF_IMG. When the window becomes visible, only the prompt and the logged-out look are
 * refreshed from the cache. Clicks copy the invite code, send logged-out users to login, or open
 * the settings or equity screens.
 */
package com.by.yuquan.app.component;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.login.MyLoginSelectActivity;
import com.by.yuquan.app.myselft.equity.EquityUtils;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyselfTitleBarV3 extends BaseVewLinearlayout {
    private Context mContext;
    /**
     * Created in the constructor; initData's network callback posts its preference writes and view
     * updates through it.
     */
    private Handler handler;

    @BindView(R.id.user_logo)
    RoundImageView userLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_yqm)
    TextView tvUserYqm;
    @BindView(R.id.yaoqingma_layout)
    LinearLayout yaoqingmaLayout;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_leve_img)
    ImageView ivLeveImg;
    @BindView(R.id.rl_upgrade)
    RelativeLayout rlUpgrade;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R.id.yqm_layout)
    RelativeLayout yqmLayout;

    @BindView(R.id.bingdingweixin_tishi_layout)
    LinearLayout bingdingweixin_tishi_layout;


    public MyselfTitleBarV3(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.myself_title_v3, this);
        // The tag lets the header be found with findViewWithTag.
        setTag("myselftitlebarv3");
        ButterKnife.bind(this, view);
        handler = new Handler();

        bingdingweixin_tishi_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the prompt is faded to alpha 0.8 or below, taps on it are ignored.
                if(bingdingweixin_tishi_layout.getAlpha() > 0.8) {
                    Intent intent = new Intent(context,MySettingMainActivity.class);;
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
            HashMap userInfoMap = null;
            try {
                Gson gson = new Gson();
                userInfoMap = gson.fromJson(userInfo, HashMap.class);
                String weixin =String.valueOf(userInfoMap.get("wx_number"));
                // A missing key reaches here as the text "null" through String.valueOf, so both
                // empty and "null" count as no value.
                if(TextUtils.isEmpty(weixin) || "null".equals(weixin)){
                    bingdingweixin_tishi_layout.setVisibility(View.VISIBLE);
                }else{
                    bingdingweixin_tishi_layout.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
            // An empty cache makes Gson return null, so the get above throws and is swallowed;
            // userInfoMap stays null and the header switches to the logged-out look.
            if (userInfoMap == null) {
                userLogo.setImageDrawable(getResources().getDrawable(R.mipmap.userlogo_default));
                yqmLayout.setVisibility(View.GONE);
                llLevel.setVisibility(View.INVISIBLE);
                tvName.setText("点击登录");
                bingdingweixin_tishi_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads USER_CONFIG into a local that is not used below.
     */
    public void initData() {
        Log.i("USERS", "=========initData===");
        HashMap isTopLevelMap = AppApplication.USER_CONFIG;
        String token = String.valueOf(SharedPreferencesUtils.get(mContext, "TOKEN", ""));
        // Before the request, a user with no token on a build where IS_APP_STORE is 0 sees the
        // upgrade button.
        if (TextUtils.isEmpty(token)&& AppApplication.IS_APP_STORE == 0) {
            rlUpgrade.setVisibility(View.VISIBLE);
        }
        LoginService.getInstance(getContext()).getUserInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // The listener's thread is not assumed; all preference and view work is moved onto
                // the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any code other than "0", or an empty data map, leaves the cache and the
                        // header untouched.
                        if ("0".equals(String.valueOf(msg.get("code")))) {
                            Log.i("USERS", "==========success=======");
                            HashMap data = (HashMap) msg.get("data");
                            if (data != null && data.size() > 0) {
                                String userInfo = new Gson().toJson(data);
                                // USERINFO must be written before EVENT_MY_USERINFOUPDATE is posted, because
                                // MySelftProfitViewV3.onEventData reads it back from preferences.
                                SharedPreferencesUtils.put(mContext, "USERINFO", userInfo);
                                Message message = new Message();
                                message.what = EventConstant.EVENT_MY_USERINFOUPDATE;
                                EventBus.getDefault().post(message);

                                String pay_password = String.valueOf(data.get("pay_password"));
                                String invite_code = String.valueOf(data.get("invite_code"));
                                String isTopLevelUser = String.valueOf(data.get("isTopLevel"));

                                String LV = String.valueOf(data.get("lv"));
                                String LV_LOGO = String.valueOf(data.get("lv_logo"));
                                // The fallbacks apply only to empty strings; a key missing from
                                // data is stored as the text "null".
                                SharedPreferencesUtils.put(mContext, "PAY_PASSWORD", TextUtils.isEmpty(pay_password) ? "0" : pay_password);
                                SharedPreferencesUtils.put(mContext, "INVITE_CODE", TextUtils.isEmpty(invite_code) ? "" : invite_code);
                                SharedPreferencesUtils.put(mContext, "LV", TextUtils.isEmpty(LV) ? "" : LV);
                                SharedPreferencesUtils.put(mContext, "LV_LOGO", TextUtils.isEmpty(LV_LOGO) ? "" : LV_LOGO);
                                // The upgrade button is hidden (keeping its space) for users
                                // flagged isTopLevel "1" and on builds where IS_APP_STORE is 1,
                                // and shown otherwise.
                                if ("1".equals(isTopLevelUser) || 1 == AppApplication.IS_APP_STORE) {
                                    rlUpgrade.setVisibility(View.INVISIBLE);
                                } else {
                                    rlUpgrade.setVisibility(View.VISIBLE);
                                }
                                // Repaints from the values just written above, so the header and
                                // cache agree.
                                initView();
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                Log.i("USERS", "==========fail=======");
            }
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

    }


    /**
     * Returns true at the first entry whose total parses to a positive int; a null or empty list
     * gives false.
     */
    private boolean getIsHaveNewMessage(List<HashMap> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                int total = Integer.parseInt(String.valueOf(list.get(i).get("total")));
                if (total > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initView() {
        String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        String invite_code = String.valueOf(SharedPreferencesUtils.get(mContext, "INVITE_CODE", ""));
        String LV = String.valueOf(SharedPreferencesUtils.get(mContext, "LV", ""));
        String LV_LOGO = String.valueOf(SharedPreferencesUtils.get(mContext, "LV_LOGO", ""));
        HashMap userInfoMap = null;
        try {
            Gson gson = new Gson();
            userInfoMap = gson.fromJson(userInfo, HashMap.class);
        } catch (Exception e) {

        }
        // Without a cached user, the invite code, level and prompt are hidden, and the method
        // returns before anything is posted.
        if (userInfoMap == null) {
            yqmLayout.setVisibility(View.GONE);
            llLevel.setVisibility(View.INVISIBLE);
            bingdingweixin_tishi_layout.setVisibility(View.GONE);
            return;
        }

        String weixin =String.valueOf(userInfoMap.get("wx_number"));
        if(TextUtils.isEmpty(weixin) || "null".equals(weixin)){
            bingdingweixin_tishi_layout.setVisibility(View.VISIBLE);
        }else{
            bingdingweixin_tishi_layout.setVisibility(View.GONE);
        }
        // The flag can only make these sections visible here; when it is false, their current
        // visibility is kept.
        if (AppApplication.isLevelYqmShow) {
            yqmLayout.setVisibility(View.VISIBLE);
            llLevel.setVisibility(View.VISIBLE);
        }
        String avatar = String.valueOf(userInfoMap.get("avatar"));

        // Both the rounded-corner and center-crop transforms use a 30 dp radius converted to
        // pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(30)))
                .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(30)));
        if (!TextUtils.isEmpty(avatar)) {
            try {
                GlideUrl url =
                        new GlideUrl(avatar, new LazyHeaders.Builder().build());
                userLogo.setTag(url);
                // Loads at 200 by 200 pixels, and falls back to userlogo_default when the load
                // fails or the model is null.
                Glide.with(getContext()).load(url).apply(options)
                        .override(200,200)
                        .error(R.mipmap.userlogo_default)
                        .fallback(R.mipmap.userlogo_default).into(userLogo);
            } catch (Exception e) {

            }
        }
        String nick_name = String.valueOf(userInfoMap.get("nickname"));
        // Picks the name in order: nickname, then mobile, then the placeholder. For example, a
        // missing nickname with mobile "138..." shows the mobile, and missing both show 暂无昵称.
        if (TextUtils.isEmpty(nick_name) || "null".equals(nick_name)) {
            String mobile = String.valueOf(userInfoMap.get("mobile"));
            nick_name = TextUtils.isEmpty(mobile) || "null".equals(mobile) ? "暂无昵称" : mobile;
        }
        tvName.setText(nick_name);
        tvUserYqm.setText(invite_code);
        tvLevel.setText(LV);
        // A failed or null level logo load shows level_default instead.
        Glide.with(getContext()).load(LV_LOGO)
                .error(R.mipmap.level_default)
                .fallback(R.mipmap.level_default).into(ivLeveImg);


        // EVENT_MY_SELF_IMG is posted once the header has been refreshed from the cache.
        Message message = new Message();
        message.what = EventConstant.EVENT_MY_SELF_IMG;
        EventBus.getDefault().post(message);

    }



    /**
     * Chooses the screen by whether the cached USERINFO parses to a map: the login screen if not,
     * the settings screen if so.
     */
    public void settingClick() {
        String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
        HashMap userInfoMap = null;
        try {
            Gson gson = new Gson();
            userInfoMap = gson.fromJson(userInfo, HashMap.class);
        } catch (Exception e) {
        }
        if (userInfoMap == null) {
            Intent intent = new Intent(mContext, MyLoginSelectActivity.class);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, MySettingMainActivity.class);
            mContext.startActivity(intent);
        }
    }

    public void onFuzhiClick() {
        // mContext must be an Activity here, or the cast throws.
        ClipboardManager cm = (ClipboardManager) ((Activity) mContext).getSystemService(Context
                .CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("text", tvUserYqm.getText().toString()));
        ToastUtils.showCenter(getContext(),"复制成功");
    }

    @OnClick({R.id.fuzhi, R.id.ll_usrifo, R.id.btn_join})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fuzhi:
                onFuzhiClick();
                break;
            case R.id.ll_usrifo:
                // This tap only acts for logged-out users: an empty cache parses to null and opens
                // login, while a cached user causes nothing to happen.
                String userInfo = String.valueOf(SharedPreferencesUtils.get(mContext, "USERINFO", ""));
                try {
                    Gson gson = new Gson();
                    HashMap userInfoMap = gson.fromJson(userInfo, HashMap.class);
                    if (userInfoMap == null) {
                        Intent intent = new Intent(mContext, MyLoginSelectActivity.class);
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                }

                break;
            case R.id.btn_join: {
                Intent intent=new Intent();
                // Login state is judged by the token here rather than by USERINFO, as in the other
                // handlers.
                String token = String.valueOf(SharedPreferencesUtils.get(mContext, "TOKEN", ""));
                if (TextUtils.isEmpty(token)) {
                    intent.setClass(mContext,MyLoginSelectActivity.class);
                }else{
                    // The equity intent replaces the empty one built above, and the same
                    // startActivity call launches whichever intent was chosen.
                    intent= EquityUtils.getEquityIntent((Activity)mContext);
                }
                mContext.startActivity(intent);
                break;
            }

        }
    }

    @Override
    public void updateView(LinkedTreeMap  userInfoMap) throws Exception {

    }


}
