/*
 * Hosts the app's main screen: a bottom tab bar whose tabs swap cached fragments into one
 * container, a splash layer shown over it at start-up, and handlers for clipboard search, push
 * messages and a double-press back exit. onCreate binds views, registers with EventBus and the
 * local broadcast receiver, builds the tab listener, then hands control to the splash flow. After
 * its delay or countdown, that flow hides the splash and runs the one-time update check and
 * activity dialogs. Two Handlers share the work: handler drives the splash countdown, while
 * mHandler runs network callbacks on the main thread, retries the push alias and opens product
 * detail screens by goods type. Push extras and clipboard text become ActivityManager link maps
 * holding url, type and label, and onDestroy undoes the registrations made in onCreate.
 */
package com.by.yuquan.app;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.ActivityDialog;
import com.by.yuquan.app.base.dialog.AgreenMentDialog;
import com.by.yuquan.app.base.dialog.IntelligentSearchDialog1;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.base.utils.NetworkUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.base.utils.ToolsUtils;
import com.by.yuquan.app.base.utils.module.ChanShanJiaUtil;
import com.by.yuquan.app.base.utils.module.IMSdkUtils;
import com.by.yuquan.app.component.BottomTab_1;
import com.by.yuquan.app.component.MoveMenu;
import com.by.yuquan.app.jpush.LocalBroadcastManager;
import com.by.yuquan.app.service.ConfigService;
import com.by.yuquan.app.service.DownLoadService;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.service.UpdateService;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ImageUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabAcitivity extends BaseActivity {
    @BindView(R.id.bottom_tab)
    public BottomTab_1 bottom_tab;//底部的fragment导航
    @BindView(R.id.rl_splash_ad_layout)
    public RelativeLayout rl_splash_ad_layout;
    @BindView(R.id.iv_bg)
    public GifImageView iv_bg;
    @BindView(R.id.ll_jump)
    public LinearLayout ll_jump;

    @BindView(R.id.welcome_logo_img)
    public ImageView welcome_logo_img;
    @BindView(R.id.img_top_layout)
    public LinearLayout img_top_layout;
    @BindView(R.id.tv_time)
    public TextView tv_time;              //启动广告页要显示的时间
    @BindView(R.id.content_layout)
    public FrameLayout content_layout;
    private LoadingDialog loadingDialog;
    @BindView(R.id.custom_ads_layout)
    RelativeLayout custom_ads_layout;
    /**
     * Splash-countdown handler, created in initSplashAd from onCreate on the main thread, so its
     * messages and posted runnables run on the UI thread and may touch views.
     */
    private Handler handler;
    private MoveMenu moveMenu;
    /**
     * Index of the tab whose fragment is shown; saved in onSaveInstanceState and compared with the
     * clicked index to detect a repeat click on tab 0.
     */
    private int currentPostion = 0;// 底部fragmeng导航当前的位置
    /**
     * Fragments are keyed by the tab link's url, not by position, so each url's fragment is built
     * once and reused on later clicks; two tabs with the same url would share one fragment.
     */
    private HashMap<String, BaseFragment> tabFragment = new HashMap<>();//存放底部，菜单中的所有fragment
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press is always more than 2000 ms after it.
     */
    private long mExitTime;
    /**
     * Created in registerMessageReceiver and unregistered in onDestroy; the same instance must be
     * passed to both for the unregister to match.
     */
    private MessageReceiver mMessageReceiver;

    /**
     * Order matters here: views must be bound before setQidongBg and initView use them, and
     * initView runs before initSplashAd because showSthDialog later reveals moveMenu, which
     * initView fetches. EventBus registration happens before any event can be delivered to this
     * activity.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintabacitivity_layout);
        unbinder = ButterKnife.bind(this);
        setQidongBg();

        EventBus.getDefault().register(this);
        initView();
        registerMessageReceiver();
        AppApplication.IS_SHOW_SEARCH = false;

        initSplashAd();

        // When the HTML check reports an update, the WebView cache is cleared one second later;
        // the work is posted through mHandler so it runs on the main thread whatever thread the
        // callback came from.
        UpdateService.checkIsUpdateHtml(this, new AppUtils.CheckIsUpdatedHtmlLister() {
            @Override
            public void updated(boolean isUpdated) {
                try {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isUpdated) {
                                CacheUtils.getInstance().clearWebViewCacheData();
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                }

            }
        });
        AppUtils.getAvailMemory(this);

    }

    /**
     * Static, so it is shared by every instance and outlives activity re-creation within the
     * process; gotoH5MainIndex clears it after its first launch call returns, so the H5 home opens
     * once per process.
     */
    public static boolean GOTOH5MAIN = true;
    public boolean isGrideGlobal = false;


    /**
     * Several paths call this: notAds' delayed runnable, the countdown end, the skip button, an ad
     * tap and a failed ad request. The flag is cleared first, so the update check, the floating
     * menu reveal and the activity dialogs run one time per activity instance.
     */
    private void showSthDialog() {
        if (isOnlyOnce) {
            isOnlyOnce = false;
            UpdateAppUtil.getInstance(this).updateApp(false, null);
            moveMenu.setVisibility(View.VISIBLE);
            createActivityDialog();

        }
    }

    /**
     * Paints the welcome image behind both the logo and the splash layer. On a notch screen it
     * also sizes img_top_layout to the status bar height, so that strip takes the status bar's
     * space above the logo.
     */
    private void setQidongBg() {
        ScreenTools screenTools = ScreenTools.instance(this);
        if (screenTools.hasNotchScreen(this)) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenTools.instance(this).getStatusBarHeight());
            img_top_layout.setLayoutParams(lp);
            ImageUtils.setBigImgBackground(this, welcome_logo_img, R.mipmap.welcome);
            img_top_layout.setLayoutParams(lp);
            ImageUtils.setBigImgBackground(this, rl_splash_ad_layout, R.mipmap.welcome);

        } else {
            ImageUtils.setBigImgBackground(this, rl_splash_ad_layout, R.mipmap.welcome);
            ImageUtils.setBigImgBackground(this, welcome_logo_img, R.mipmap.welcome);
        }


    }

    /**
     * Returns true whenever H5_SHOUYE is set and GOTOH5MAIN is still true, even if the launch
     * throws. GOTOH5MAIN is cleared only after a launch call returns, so a failed attempt leaves
     * the next call free to try again.
     */
    private boolean gotoH5MainIndex() {
        if (AppApplication.H5_SHOUYE != null && GOTOH5MAIN) {
            try {
                // Zero enter and exit animations, so the jump to the H5 home shows no transition.
                overridePendingTransition(0, 0);
                // The link may arrive as a Gson LinkedTreeMap, which is passed through as is, or
                // as a HashMap. For a HashMap, url, type and label are copied as strings into a
                // new LinkedTreeMap; a missing key becomes the text "null" through String.valueOf.
                if (AppApplication.H5_SHOUYE.get("link") instanceof LinkedTreeMap) {
                    LinkedTreeMap link = (LinkedTreeMap) AppApplication.H5_SHOUYE.get("link");
                    ActivityManager.getInstance().startActivity(MainTabAcitivity.this, link);
                } else {
                    HashMap link = (HashMap) AppApplication.H5_SHOUYE.get("link");
                    LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
                    linkedTreeMap.put("url", String.valueOf(link.get("url")));
                    linkedTreeMap.put("type", String.valueOf(link.get("type")));
                    linkedTreeMap.put("label", String.valueOf(link.get("label")));
                    ActivityManager.getInstance().startActivity(MainTabAcitivity.this, linkedTreeMap);
                }

                GOTOH5MAIN = false;
            } catch (Exception e) {

            }
            return true;
        }
        return false;
    }

    private void initSplashAd() {

        // Every message first dismisses the loading dialog if it is showing. A message with what 1
        // carries the remaining seconds in obj, and the handler reschedules itself every 1000 ms
        // until it reads 0.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                switch (msg.what) {
                    case 1:
                        try {
                            // Trace from showCustomAds with 3: at 1 s obj 3 becomes 2 and shows
                            // "2s", at 2 s "1s", at 3 s "0s", and at 4 s obj 0 hides the splash.
                            // The layer therefore lasts about four seconds after "3s" first
                            // appears.
                            int time = (int) msg.obj;
                            if (time == 0) {
                                handler.removeMessages(0);
                                // Both branches of the delay are 0, so gotoH5MainIndex is called
                                // only for its launch, and the splash is hidden once the current
                                // message has finished.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        rl_splash_ad_layout.setVisibility(View.GONE);
                                    }
                                }, gotoH5MainIndex() == true ? 0 : 0);

                                showSthDialog();

                            } else {
                                time--;
                                tv_time.setText(time + "s");
                                Message message = new Message();
                                message.what = 1;
                                message.obj = time;
                                handler.sendMessageDelayed(message, 1000);
                            }

                        } catch (Exception e) {
                            // Reached if obj is not an Integer or a view call throws; the splash
                            // is still hidden and the post-splash step still runs, so start-up
                            // does not stay on the splash.
                            if (rl_splash_ad_layout != null) {
                                rl_splash_ad_layout.setVisibility(View.GONE);
                            }
                            showSthDialog();
                        }

                        break;
                    default:
                        break;
                }
            }
        };
        // initSplashAd ends in notAds, so this start-up path opens the H5 home at once and hides
        // the splash after one second.
        notAds();


    }

    /**
     * 不显示广告：跳转H5首页，1秒后隐藏启动页
     */
    private void notAds() {


        // Opened before the one-second delay, so the H5 home launches while the splash still
        // covers the tabs.
        gotoH5MainIndex();
        // The delayed runnable hides the splash and then runs showSthDialog; repeated arrivals
        // here are harmless because isOnlyOnce lets that step run only once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rl_splash_ad_layout != null) {
                    rl_splash_ad_layout.setVisibility(View.GONE);
                }
                showSthDialog();
            }
        }, 1000);


    }

    /**
     * 从广告服务器获取信息
     */
    private void requestSplashAdData() {

        // Both callbacks post their work to handler, so the view changes run on the main thread
        // whatever thread the service calls back on.
        ConfigService.getInstance(this).getAdInfo(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap dataMap) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing or differently shaped data map throws a
                            // NullPointerException or ClassCastException. The catch then dismisses
                            // the loading dialog and hides the splash, without calling
                            // showSthDialog.
                            HashMap data = (HashMap) dataMap.get("data");
                            HashMap ad_config = (HashMap) data.get("ad-config");
                            HashMap chuanshanjia_config = (HashMap) data.get("chuanshanjia-config");

                            notAds();


                        } catch (Exception e) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            if (rl_splash_ad_layout != null) {
                                rl_splash_ad_layout.setVisibility(View.GONE);
                            }
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap data) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Unlike the success path's catch, the failure path shows the server's msg
                        // and also runs showSthDialog after hiding the splash.
                        ToastUtils.show(MainTabAcitivity.this, String.valueOf(data.get("msg")));
                        if (rl_splash_ad_layout != null) {
                            rl_splash_ad_layout.setVisibility(View.GONE);
                        }
                        showSthDialog();
                    }
                });

            }
        });

    }

    /**
     * Chooses key and sdk_type from the numeric ad type, then asks ChanShanJiaUtil for a splash
     * fragment; a type that does not parse leaves mtype at 1. Example: type "3" with image_url
     * "a.png" passes key "a.png" and keeps sdk_type. Type "1" or "x" passes both as empty strings,
     * and an unknown number such as 7 blanks both but still passes 7.
     */
    private void showChuansjAds(String type, String key, String sdk_type, String image_url) {
        int mtype = 1;
        try {
            mtype = Integer.valueOf(type);
        } catch (Exception e) {
        }
        switch (mtype) {
            case 1:
                key = "";
                sdk_type = "";
                break;
            case 2:

                break;
            case 3:
                key = image_url;

                break;
            default:
                sdk_type = "";
                key = "";
                break;
        }
        // Clicking inside the ad fragment hides the splash and takes the no-ad path, which opens
        // the H5 home and runs the post-splash step one second later.
        Fragment splashFragment = ChanShanJiaUtil.getSplashFragment(mtype, key, sdk_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rl_splash_ad_layout != null) {
                    rl_splash_ad_layout.setVisibility(View.GONE);
                    notAds();
                }
            }
        });
        // With a fragment, the visible container switches from the custom-image layout to the SDK
        // layout before the fragment is added; without one, start-up falls back to notAds.
        if (splashFragment != null) {
            try {
                custom_ads_layout.setVisibility(View.GONE);
                findViewById(R.id.chuanshanjia_ads_layout).setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }

            getSupportFragmentManager().beginTransaction().add(R.id.chuanshanjia_ads_layout, splashFragment).commit();

        } else {
            notAds();
        }

    }

    /**
     * 显示平台自定义广告
     */
    private void showCustomAds(String image_url, LinkedTreeMap link, int time) {
        // Shows an image as a full-screen splash with a skip button and countdown. An empty url or
        // the literal text "null" takes the no-ad path, and so does a url that yields no File,
        // after hiding the splash. The floating menu is hidden here and shown again by
        // showSthDialog once the splash ends.
        try {
            custom_ads_layout.setVisibility(View.VISIBLE);
            findViewById(R.id.chuanshanjia_ads_layout).setVisibility(View.GONE);
        } catch (Exception e) {

        }
        try {

            if (TextUtils.isEmpty(image_url) || "null".equals(image_url)) {
                notAds();
                return;
            }

            if (rl_splash_ad_layout != null) {
                rl_splash_ad_layout.setVisibility(View.VISIBLE);

            }
            if (ll_jump != null) {
                ll_jump.setVisibility(View.VISIBLE);

            }
            if (moveMenu != null) {
                moveMenu.setVisibility(View.GONE);
            }
            // A null File means there is nothing to display; only a non-null File sets up the
            // click handlers and starts the countdown.
            File resource = ToolsUtils.getAdFileFromNet(MainTabAcitivity.this, image_url);
            if (resource != null) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                iv_bg.setLayoutParams(layoutParams);
                Glide.with(MainTabAcitivity.this).load(resource).override(ScreenTools.instance(MainTabAcitivity.this).getScreenWidth(), ScreenTools.instance(MainTabAcitivity.this).getScreenHeight()).thumbnail(0.5f).into(iv_bg);
                // A tap on the ad is acted on only when ClickUtils.isFastClick() returns true; it
                // opens the ad link, hides the splash and runs the post-splash step. The countdown
                // keeps running, but its final showSthDialog does nothing because isOnlyOnce is
                // already false.
                iv_bg.setOnClickListener(v -> {
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    ActivityManager.getInstance().startActivity(this, link);
                    if (rl_splash_ad_layout != null) {
                        rl_splash_ad_layout.setVisibility(View.GONE);
                    }
                    showSthDialog();
                });
                // Skip hides the splash at once; like the ad tap, it leaves the countdown message
                // queued, and its later end is absorbed by isOnlyOnce.
                ll_jump.setOnClickListener(v -> {

                    if (rl_splash_ad_layout != null) {
                        rl_splash_ad_layout.setVisibility(View.GONE);
                    }
                    showSthDialog();
                });
                // A server time of 0 or below becomes 3 seconds, so -1 shows "3s" and counts down
                // from there.
                if (time <= 0) {
                    time = 3;
                }
                tv_time.setText(time + "s");
                Message msg = new Message();
                msg.what = 1;
                msg.obj = time;
                handler.sendMessageDelayed(msg, 1000);


            } else {
                if (rl_splash_ad_layout != null) {
                    rl_splash_ad_layout.setVisibility(View.GONE);
                }
                notAds();
            }
        } catch (Exception e) {
            // A failure here hides the splash but does not call showSthDialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (rl_splash_ad_layout != null) {
                rl_splash_ad_layout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Needs a network connection and an "isAgree" value of "2", which is also the default when
     * nothing is stored. The dialog writes "1" on accept and "0" on decline, so either answer
     * keeps the tips from being requested again.
     */
    private void createAgreementDialog() {
        if (!NetworkUtils.isNetWorkAvailable(this)) {
            ToastUtils.showCenter(this, "网络异常，请检查网络连接");
            return;
        }

        String isAgree = String.valueOf(SharedPreferencesUtils.get(this, "isAgree", "2"));

        if ("2".equals(isAgree)) {//没有同意
            requestAgreementTipsData();
        }

    }

    private void requestAgreementTipsData() {
        MySelfService.getInstance(this).getAgreementTips(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap msg) {
                // Posted to mHandler so the dialog is built on the main thread. It opens only for
                // non-empty tips text; a response of the wrong shape is caught and logged, and no
                // dialog appears.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            HashMap dataMap = (HashMap) msg.get("data");
                            String tips = String.valueOf(dataMap.get("tips"));
                            if (!TextUtils.isEmpty(tips)) {
                                new AgreenMentDialog(MainTabAcitivity.this, 0, tips, new AgreenMentDialog.OnJumpListener() {
                                    @Override
                                    public void onClick(boolean isjump) {
                                        if (isjump) {
                                            SharedPreferencesUtils.put(MainTabAcitivity.this, "isAgree", "1");
                                        } else {
                                            SharedPreferencesUtils.put(MainTabAcitivity.this, "isAgree", "0");
                                        }
                                    }
                                }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            }

            @Override
            public void fail(HashMap data) {
            }
        });
    }

    /**
     * A stored "popup" of "1" opens the type 19 page at ZLM_BUYLIBAO on the next resume. The flag
     * is cleared straight after the launch, so each setting fires once.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onResume() {
        super.onResume();
        String POPUP = String.valueOf(SharedPreferencesUtils.get(this, "popup", ""));
        if ("1".equals(POPUP)) {//跳转报全套页面
            LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
            linkedTreeMap.put("type", "19");
            linkedTreeMap.put("url", Url.getInstance().ZLM_BUYLIBAO);
            ActivityManager.getInstance().startActivity(this, linkedTreeMap);
            SharedPreferencesUtils.put(this, "popup", "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Restores the index saved by onSaveInstanceState and clicks that tab so its fragment is shown
     * again. onCreate has already bound bottom_tab by the time this callback runs.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        currentPostion = savedInstanceState.getInt("position");
        if (null != bottom_tab) {
            bottom_tab.performClickTab(currentPostion);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Stores only the current tab index under "position", the key onRestoreInstanceState reads
     * back.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentPostion);
    }

    /**
     * Per-instance latch for showSthDialog; it starts true and is only ever set to false.
     */
    private boolean isOnlyOnce = true;


    /**
     * Does nothing when the tab bar failed to bind. Each tab view's tag must be a LinkedTreeMap
     * holding a "link" map; any cast or lookup failure is logged and that click is ignored.
     */
    private void initView() {
        if (null == bottom_tab) {
            return;
        }
        bottom_tab.setOnSelectChangedLister(new BottomTab_1.onSelectChangedLister() {
            @Override
            public void onchanged(int postion, View v_tab) {
                try {
                    // A fresh link map is rebuilt from the tag's url, label and type, and the url
                    // doubles as the fragment cache key.
                    LinkedTreeMap tag = (LinkedTreeMap) v_tab.getTag();
                    LinkedTreeMap myLink = (LinkedTreeMap) tag.get("link");
                    final String url = String.valueOf(myLink.get("url"));
                    final String label = String.valueOf(myLink.get("label"));
                    final String type = String.valueOf(myLink.get("type"));
                    LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
                    linkedTreeMap.put("url", url);
                    linkedTreeMap.put("type", type);
                    linkedTreeMap.put("label", label);


                    BaseFragment baseFragment = tabFragment.get(url);
                    if (baseFragment == null) {
                        // On a first visit the fragment is built asynchronously. A null fragment
                        // is not cached, so the next click on that tab asks for it again.
                        ActivityManager.getInstance().getFragmentFromLink(MainTabAcitivity.this, linkedTreeMap, new ActivityManager.OnGetFragmentCallbcak() {
                            @Override
                            public void callbackFragment(BaseFragment fragment) {
                                if (fragment != null) {
                                    fragment.setFragmentTag("botton_tab_" + postion);
                                    tabFragment.put(url, fragment);
                                }
                                // Compared before currentPostion is updated: clicking tab 0 while
                                // tab 0 is already shown posts a Message with what 11 on EventBus
                                // for its subscribers. Switching from another tab to tab 0 does
                                // not post it.
                                if (currentPostion == 0 && postion == 0) {
                                    Message message = new Message();
                                    message.what = 11;
                                    EventBus.getDefault().post(message);
                                }
                                currentPostion = postion;
                                // commitAllowingStateLoss lets the switch go through even after
                                // the state has been saved, where a plain commit would throw.
                                switchFragment(R.id.fl_content, fragment).commitAllowingStateLoss();
                                switchMoveMenu(currentPostion);
                            }
                        });
                    } else {

                        if (currentPostion == 0 && postion == 0) {
                            Message message = new Message();
                            message.what = 11;
                            EventBus.getDefault().post(message);

                        }
                        currentPostion = postion;
                        switchFragment(R.id.fl_content, baseFragment).commitAllowingStateLoss();
                        switchMoveMenu(currentPostion);

                    }
                } catch (Exception e) {
                    Log.i("MainTabAcitivity", "=======error=====");

                }

            }
        });
        // The listener is attached before the items are set, so any selection that setItems
        // triggers is already handled.
        bottom_tab.setItems(AppApplication.FOOTERDATA);
        //人人赚拖动悬浮按钮
        moveMenu = MoveMenu.getInstance(this);

    }

    /**
     * Once the menu's close status is set it is left alone; otherwise it shows only on tab 0.
     * Switching to tab 2 hides it, and returning to tab 0 shows it again.
     */
    private void switchMoveMenu(int currentPostion) {
        if (!moveMenu.getCloseStatus()) {
            //只在首页显示人人赚按钮
            if (currentPostion == 0) {
                moveMenu.setVisibility(View.VISIBLE);
            } else {
                moveMenu.setVisibility(View.GONE);
            }

        }

    }


    /**
     * Handles a new intent for this already running activity. "gohome" equal to "/home" selects
     * tab 0, and a "tab_index" above 0 selects that tab; the default -1 and 0 are ignored by that
     * branch. If both apply, tab_index wins because it is clicked last.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        String gohome = intent.getStringExtra("gohome");
        if ("/home".equals(gohome)) {
            if (bottom_tab != null) {
                bottom_tab.performClickTab(0);
            }
        }
        int tab_index = intent.getIntExtra("tab_index", -1);
        if (tab_index > 0) {
            try {
                bottom_tab.performClickTab(tab_index);
            } catch (Exception e) {

            }
        }

        super.onNewIntent(intent);
    }


    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    final String TAG = "jpush";

    // 极光推送配置

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Result of the JPush alias request made by mHandler's MSG_SET_ALIAS (1001) case. Code 0 logs
     * success, and any code other than 0 or 6002 is only logged. Code 6002, logged as a timeout,
     * re-queues the same alias after 60,000 ms, so timeouts keep retrying.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    Log.e(TAG, "Failed with errorCode = " + code);
            }

        }
    };


    /**
     * Created as a field while the activity is constructed on the main thread, so services can
     * send to it from any thread and the work runs on the UI thread. The what values 31, 21, and
     * 11 or 12 are goods types set by getGoodsInfo. Each opens ShopPddInfoactivity,
     * ShopJingDongInfoactivity or ShopTaobaoInfoactivity with the goods map under "good"; other
     * values are logged and dropped.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // 调用 Handler 来异步设置别名
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                case 31://拼多多详情页
                    if (!TextUtils.isEmpty(String.valueOf(msg.obj))) {
                        Intent intent = new Intent();
                        intent.setClass(MainTabAcitivity.this, ShopPddInfoactivity.class);
                        intent.putExtra("good", (HashMap) msg.obj);
                        startActivity(intent);
                    }
                    break;
                case 21://京东详情页
                    if (!TextUtils.isEmpty(String.valueOf(msg.obj))) {
                        Intent intent = new Intent();
                        intent.setClass(MainTabAcitivity.this, ShopJingDongInfoactivity.class);
                        intent.putExtra("good", (HashMap) msg.obj);
                        startActivity(intent);
                    }
                    break;
                case 12:
                case 11://淘宝详情页
                    if (!TextUtils.isEmpty(String.valueOf(msg.obj))) {
                        Intent intent = new Intent();
                        intent.setClass(MainTabAcitivity.this, ShopTaobaoInfoactivity.class);
                        intent.putExtra("good", (HashMap) msg.obj);
                        startActivity(intent);
                    }
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Queues the alias request on mHandler instead of calling JPush directly, so the first attempt
     * and the timeout retries take the same path.
     */
    private void setAlias() {
        String alias = "alias";
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN. An app-update event relabels the update
     * dialog's button; a search-update event checks the clipboard and then the user's upgrade
     * eligibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSth(Message event) {
        switch (event.what) {
            case EventConstant.EVENT_MY_APP_UPDATE:
                UpdateAppUtil.getInstance(MainTabAcitivity.this).setText("立即更新");
                break;
            case EventConstant.EVENT_MY_SEARCH_UPDATE:
                checkClipBoard();
                checkIsUpgrade();
                break;
        }
    }

    /**
     * Only the first clip item is read. AppApplication.IS_ON_FRONT acts as a one-shot flag: blank
     * text clears it and stops, and non-empty text clears it before searching, so one foreground
     * entry searches at most once. A clip that coerces to null leaves the flag set.
     */
    private void checkClipBoard() {

        try {
            // The read is posted to the decor view, so it runs later on the UI thread rather than
            // inside the event callback.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard.hasPrimaryClip()) {
                        ClipData data = clipboard.getPrimaryClip();
                        if (data.getItemCount() > 0) {
                            // 此处仅以第一项为例
                            ClipData.Item item = data.getItemAt(0);
                            CharSequence charSequence = item.coerceToText(MainTabAcitivity.this);
                            if (charSequence != null) {
                                String text = String.valueOf(charSequence);
                                if (text == null || TextUtils.isEmpty(text.trim())) {
                                    AppApplication.IS_ON_FRONT = false;
                                    return;
                                }
                                if (AppApplication.IS_ON_FRONT) {
                                    AppApplication.IS_ON_FRONT = false;
                                    requestIntelligentSearch(text);
                                }

                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two clipboard commands are handled locally before any network search. Text containing
     * "lanmaozhaizuan" that splits on ':' into exactly two parts stores the second part under that
     * key; for example, "lanmaozhaizuan:ABC" stores "ABC". Both command paths clear the clipboard,
     * so the text is not picked up again.
     */
    private void requestIntelligentSearch(final String finalText) {
        if (finalText.contains("lanmaozhaizuan")) {
            String[] split = finalText.split(":");
            if (split != null && split.length == 2) {
                SharedPreferencesUtils.put(MainTabAcitivity.this, "lanmaozhaizuan", split[1]);
                clearClipboard();
                return;
            }
        }
        // Needs exactly three ':'-separated parts, with the agent id at index 1 and a path at
        // index 2. The page opens only when the agent id and the stored USERID are both non-empty
        // and differ, so a matching USERID opens nothing. The clipboard is cleared either way, and
        // any other part count falls through to the search below.
        if (finalText.contains("goumailibao")) {


            String[] split = finalText.split(":");
            if (split != null && split.length == 3) {
                String agent_user_id = split[1];
                String userId = String.valueOf(SharedPreferencesUtils.get(this, "USERID", ""));
                if (!TextUtils.isEmpty(agent_user_id) && !TextUtils.isEmpty(userId) && !userId.equals(agent_user_id)) {
                    String path = split[2];
                    LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
                    linkedTreeMap.put("type", "19");
                    linkedTreeMap.put("url", Url.getInstance().BASEURL + path);
                    ActivityManager.getInstance().startActivity(this, linkedTreeMap);
                }
                clearClipboard();
                return;

            }
        }

        //方案2  彈窗直接顯示搜索內容
        final HashMap hashMap = new HashMap();
        // The result map always gets "str" and "isqingchu", while "obj" and "convert_str" are
        // added only for a non-empty goods_detail map. The dialog opens only when istanchuang is
        // "1". A parse failure or a failed request still opens it with whatever was collected,
        // which always includes the text.
        GoodService.getInstance(this).getTanChuang(finalText, new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        hashMap.put("str", finalText);
                        try {
                            HashMap dataMap = (HashMap) data.get("data");
                            String istanchuang = String.valueOf(dataMap.get("istanchuang"));
                            String isqingchu = String.valueOf(dataMap.get("isqingchu"));
                            String converStr = String.valueOf(dataMap.get("convert_str"));

                            HashMap obj = null;
                            try {
                                obj = (HashMap) dataMap.get("goods_detail");
                            } catch (Exception e) {

                            }
                            if (obj != null && obj.size() > 0) {
                                hashMap.put("obj", obj);
                                hashMap.put("convert_str", converStr);
                            }
                            hashMap.put("isqingchu", isqingchu);


                            if ("1".equals(istanchuang)) {
                                showIntelligentSearchDialog(hashMap);
                            }
                        } catch (Exception e) {
                            //可能返回的是空数据，直接显示弹窗
                            showIntelligentSearchDialog(hashMap);
                        }
                    }
                });

            }

            @Override
            public void fail(HashMap data) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        hashMap.put("str", finalText);
                        showIntelligentSearchDialog(hashMap);
                    }
                });

            }
        });


    }

    /**
     * Returns early when isAlive() is false. A dialog is built only while intelligentSearchDialog
     * is null; this class assigns it here and never clears it, so later calls are skipped unless
     * that field is reset.
     */
    private void showIntelligentSearchDialog(final HashMap hs) {
        if (!isAlive()) {
            return;
        }
        if (intelligentSearchDialog == null) {

            if (isAlive()) {
                try {
                    intelligentSearchDialog = new IntelligentSearchDialog1(this, R.style.dialog, hs);
                    intelligentSearchDialog.updateContentValue(hs);
                    intelligentSearchDialog.show();
                } catch (Exception e) {

                }

            }

        }
    }


    /**
     * Undoes the two registrations made in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called from onCreate; the receiver is kept in mMessageReceiver so onDestroy can remove the
     * same instance.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * The only action the receiver's filter accepts; senders must use exactly this text.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";


    /**
     * Parses the KEY_EXTRAS JSON into a string map and routes it through startActivity(Context,
     * HashMap). Null extras give a null map and make the routing throw, and malformed JSON makes
     * Gson throw. The catch absorbs both, so such a broadcast is ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    intent.getStringExtra(KEY_MESSAGE);
                    String key_extras = intent.getStringExtra(KEY_EXTRAS);
                    Gson gson = new Gson();
                    HashMap extras = gson.fromJson(key_extras, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                    startActivity(MainTabAcitivity.this, extras);

                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Routes a push payload by msg_type. For example, msg_type "1" with goods_type "31" and a
     * non-empty goods_id loads the product and opens ShopPddInfoactivity. A goods_type that is
     * missing or not a number stays 0, so such a "1" payload falls to the last branch. "2" opens
     * "/notice", "3" opens the share page with share_id appended, and anything else goes to
     * AppUtils.setTopApp.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void startActivity(Context context, HashMap<String, String> hashMap) {
        int goods_type = 0;
        String goods_id = "";
        String shareId = "";
        try {
            goods_id = hashMap.get("goods_id");
        } catch (Exception e) {

        }
        try {
            goods_type = Integer.valueOf(hashMap.get("goods_type"));
        } catch (Exception e) {

        }
        try {
            shareId = hashMap.get("share_id");
        } catch (Exception e) {

        }

        String msg_type = hashMap.get("msg_type");
        if ("1".equals(msg_type) && goods_type != 0 && !TextUtils.isEmpty(goods_id)) {
            gotoGoodDetails(context, goods_type, goods_id);
        } else if ("2".equals(msg_type)) {
            LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
            linkedTreeMap.put("url", "/notice");
            linkedTreeMap.put("label", "消息中心");
            ActivityManager.getInstance().startActivity(context, linkedTreeMap);
        } else if ("3".equals(msg_type)) {
            LinkedTreeMap linkedTreeMap = new LinkedTreeMap();
            linkedTreeMap.put("url", Url.getInstance().BASEURL + "/uqWeb/html/rightCenter_v2/gift_zflibao_v2.html?share_id=" + shareId);
            linkedTreeMap.put("type", "12");


            ActivityManager.getInstance().startActivity(context, linkedTreeMap);
        } else {
            AppUtils.setTopApp(context);
        }
    }

    /**
     * Every goods type, including 21 and 31, is passed on to getGoodsInfo, which holds the
     * per-platform split.
     */
    private void gotoGoodDetails(Context context, int goods_type, String origin_id) {
        switch (goods_type) {
            case 21:
                getGoodsInfo(goods_type, origin_id);
                break;
            case 31:
                getGoodsInfo(goods_type, origin_id);
                break;
            default:
                getGoodsInfo(goods_type, origin_id);

                break;

        }

    }

    /**
     * Loads a product by type and sends it to mHandler with what set to the type, so the handler
     * picks the detail activity. Type 21 takes the first entry of the data list and needs a
     * non-empty origin_id, and 31 needs a non-null data map. Any other type sends data as is,
     * which mHandler opens only for 11 or 12 and otherwise logs; failures send nothing.
     */
    private void getGoodsInfo(final int type, String origin_id) {
        switch (type) {
            case 21:
                //京东
                GoodService.getInstance(this).getmaterial_detail(String.valueOf(type), origin_id, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap success) {
                        if (success.get("data") != null) {
                            try {
                                String origin_id_succeess = String.valueOf(((HashMap) ((ArrayList) success.get("data")).get(0)).get("origin_id"));
                                if (TextUtils.isEmpty(origin_id_succeess)) {
                                    return;
                                }
                                HashMap hashMap = (HashMap) ((ArrayList) success.get("data")).get(0);
                                Message message = new Message();
                                message.what = type;
                                message.obj = hashMap;
                                mHandler.sendMessage(message);
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void fail(HashMap data) {
                    }
                }, this));
                break;
            case 31:
                //拼多多
                GoodService.getInstance(this).getGoods_pdd_DetailFromId(origin_id, new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap success) {
                        HashMap good = (HashMap) success.get("data");
                        if (good != null) {
                            Message message = new Message();
                            message.what = type;
                            message.obj = good;
                            mHandler.sendMessage(message);
                        }
                    }

                    @Override
                    public void fail(HashMap data) {
                    }
                });
                break;
            default:
                //淘宝、天猫
                GoodService.getInstance(this).getGoodsInfoFromId(origin_id, new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap success) {
                        Message message = new Message();
                        message.what = type;
                        message.obj = success.get("data");
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void fail(HashMap data) {
                    }
                }, this));
                break;
        }

    }

    /**
     * Consumes only the first back event of a press (repeat count 0), so holding the key does not
     * count as a second press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exits on a second back press within 2000 ms of the first. For presses at 10,000 and 11,500
     * ms, the gap of 1,500 is not above 2000, so the IM SDK is shut down, the activity finished
     * and the process ended. A second press at 12,500 ms would instead show the hint again and
     * restart the window.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showCenter(this, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            IMSdkUtils.unInitByIm(this);
            finish();
            System.exit(0);

        }
    }


    private void startDownService() {
        Intent intent = new Intent(this, DownLoadService.class);
        startService(intent);
    }

    /**
     * Shows one ActivityDialog for each HOMEN_CHILD_CONTENT entry named "edit-activity-alert",
     * built from that entry's params; two such entries open two dialogs. A bad entry is logged and
     * the loop goes on.
     */
    private void createActivityDialog() {
        if (AppApplication.HOMEN_CHILD_CONTENT != null && AppApplication.HOMEN_CHILD_CONTENT.size() > 0) {
            List<LinkedTreeMap<String, Object>> webData = AppApplication.HOMEN_CHILD_CONTENT;
            for (int i = 0; i < webData.size(); i++) {
                LinkedTreeMap<String, Object> objectLinkedTreeMap = webData.get(i);
                if ("edit-activity-alert".equals(objectLinkedTreeMap.get("name"))) {
                    try {
                        LinkedTreeMap<String, String> params = (LinkedTreeMap) objectLinkedTreeMap.get("params");
                        ActivityDialog activityDialog = new ActivityDialog(this, R.style.dialog, params);
                        activityDialog.show();
                    } catch (Exception e) {
                        Log.e("ERROR", "------EDIT_ACTIVITY_ALERT--------ERROR----");
                    }

                }
            }
        }
    }

    /**
     * 检测用户是否需要升级
     */
    private void checkIsUpgrade() {
        // Only user equity types 1 and 2 with a stored TOKEN are checked; a missing or non-numeric
        // type stays 0 and skips the request. The response must have code "0" and istanchuang 1.
        // Params are round-tripped through Gson so any map type becomes a LinkedTreeMap, and the
        // dialog is shown through runOnUiThread.
        if (AppApplication.USER_EQUITY_TYPE != null) {
            int type = 0;
            try {
                type = Integer.valueOf(String.valueOf(AppApplication.USER_EQUITY_TYPE.get("type")));
            } catch (Exception e) {

            }
            if ((type == 1 || type == 2)) {

                String token = String.valueOf(SharedPreferencesUtils.get(this, "TOKEN", ""));
                if (!TextUtils.isEmpty(token)) {

                    MySelfService.getInstance(this).checkUpUserGrade(new OnLoadListener<HashMap>() {
                        @Override
                        public void success(HashMap response) {
                            try {

                                if (response != null && "0".equals(String.valueOf(response.get("code")))) {
                                    HashMap data = (HashMap) response.get("data");

                                    int istanchuang = Integer.valueOf(String.valueOf(data.get("istanchuang")));
                                    LinkedTreeMap linkedTreeMap = new Gson().fromJson(new Gson().toJson(data.get("params")), LinkedTreeMap.class);

                                    if (1 == istanchuang && linkedTreeMap != null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                createUserUpgradeDialog(linkedTreeMap);

                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {

                            }


                        }

                        @Override
                        public void fail(HashMap response) {

                        }
                    });
                }
            }

        }

    }

    /**
     * Reuses ActivityDialog for the upgrade prompt; any error while building or showing it is
     * swallowed.
     */
    private void createUserUpgradeDialog(LinkedTreeMap linkedTreeMap) {
        try {
            ActivityDialog activityDialog = new ActivityDialog(this, R.style.dialog, linkedTreeMap);
            activityDialog.show();
        } catch (Exception e) {

        }
    }
}
