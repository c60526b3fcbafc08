/*
 * Application object that holds process-wide state. onCreate stores itself as the static context,
 * restores the server addresses saved by the IP settings screen, initialises ChanShanJiaUtil, and
 * registers lifecycle callbacks that count started activities to detect a return to the
 * foreground. The static config fields stay unset until the startup screen fills them and sets
 * APP_STATUS to 1. reInitApp resets the status and relaunches the startup screen in a cleared
 * task.
 */
package com.by.yuquan.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.by.yuquan.app.base.EventConstant;
import com.by.yuquan.app.base.utils.module.ChanShanJiaUtil;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppApplication extends Application {
    /**
     * Set at the start of onCreate, so getContext returns null only if it is called before
     * Application.onCreate.
     */
    private static Context appContext;

    // 1：配置已加载，应用正常运行；其他值时页面会关闭并重新启动应用
    public static int APP_STATUS = 0;
    // 底部导航配置
    public static ArrayList<LinkedTreeMap<String, Object>> FOOTERDATA;
    // 用户相关配置
    public static HashMap USER_CONFIG;
    // H5 首页
    public static HashMap H5_SHOUYE;
    // 首页弹窗等内容
    public static List<LinkedTreeMap<String, Object>> HOMEN_CHILD_CONTENT;
    // 会员升级方式
    public static HashMap USER_EQUITY_TYPE;
    // 无数据时的提示文字
    public static String NODATA_TEXT;
    // 1：应用商店审核包
    public static int IS_APP_STORE = 0;
    // 等级与邀请码是否显示
    public static boolean isLevelYqmShow = true;
    // 应用从后台回到前台
    public static boolean IS_ON_FRONT = false;
    // 是否检查剪贴板
    public static boolean IS_SHOW_SEARCH = true;

    // 已启动（未停止）的页面数
    private int startedActivities = 0;
    // 曾有页面显示过
    private boolean shown = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        initUrl();
        ChanShanJiaUtil.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the old count. Example: when the count is 0 and shown
                // is true, the event is posted; on a cold start shown is still false, so nothing
                // is posted. Moving between two screens starts the new one before the old one
                // stops, so the count goes from 1 to 2 and no event fires.
                if (startedActivities++ == 0 && shown) {
                    // 所有页面都停止后又回到前台
                    IS_ON_FRONT = true;
                    // Subscribers on the default EventBus receive this Message, with what set to
                    // EVENT_MY_SEARCH_UPDATE.
                    Message message = new Message();
                    message.what = EventConstant.EVENT_MY_SEARCH_UPDATE;
                    EventBus.getDefault().post(message);
                }
                shown = true;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 恢复服务IP设置页保存的服务器地址
     */
    private void initUrl() {
        // The default 2 (nothing saved) keeps BASEURL as Url already has it; 1 picks the fixed
        // address; 3 picks the custom one saved under "ip_zdy_url", falling back to the current
        // value.
        int ipState = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        Url url = Url.getInstance();
        if (ipState == 1) {
            url.BASEURL = "http://api.example";
        } else if (ipState == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", url.BASEURL));
        }
        // The H5 base address is restored whatever ipState is.
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        // Called after both BASEURL and BASE_HTML_URL are assigned, so it sees the restored
        // values.
        url.setAttributeValue();
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * 重新启动应用：在新任务中打开启动页
     */
    public static void reInitApp() {
        // The status drops to 0 before the relaunch, so the app counts as unconfigured until
        // GuideActivity loads the config again. CLEAR_TASK, combined with NEW_TASK, removes every
        // existing activity in the task; NEW_TASK is needed anyway because appContext is not an
        // Activity.
        APP_STATUS = 0;
        Intent intent = new Intent(appContext, GuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        appContext.startActivity(intent);
    }
}
