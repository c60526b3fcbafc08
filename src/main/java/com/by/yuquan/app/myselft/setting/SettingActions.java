package com.by.yuquan.app.myselft.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.by.yuquan.app.ActivityManager;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.utils.CacheUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.webview.base.JsApi;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置页面共用的操作
 */
final class SettingActions {
    private SettingActions() {
    }

    /**
     * 应用没有自己页面的设置项打开该路径的 H5 页面
     */
    static void openPath(Activity activity, String path, String label) {
        HashMap<String, String> link = new HashMap<>();
        link.put("url", path);
        link.put("label", label);
        ActivityManager.getInstance().startActivity(activity, link);
    }

    /**
     * 退出登录并回到首页
     */
    static void signOut(Activity activity) {
        LoginService.signOut(activity);
        Intent intent = new Intent(activity, MainTabAcitivity.class);
        intent.putExtra("gohome", "/home");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    static void clearCache(Activity activity, TextView sizeView) {
        CacheUtils.getInstance().clearAllCache(activity);
        sizeView.setText(CacheUtils.getInstance().getTotalCacheSize(activity));
        ToastUtils.showCenter(activity, "清除成功");
    }

    /**
     * 检查更新：有新版本时弹出更新框，结果文字显示在 statusView
     */
    static void checkUpdate(Activity activity, final TextView statusView) {
        UpdateAppUtil.getInstance(activity).updateApp(true, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                statusView.setText(String.valueOf(msg.obj));
            }
        });
    }

    /**
     * 修改真实姓名（结果码 3，"realname"）或微信号（结果码 2，"wx_number"）后显示新值
     */
    static void showEdits(BaseActivity hub, final TextView realName, final TextView weixin, final TextView weixinHint) {
        hub.setOnactivityRelsultLister(new JsApi.OnactivityRelsultLister() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (data == null) {
                    return;
                }
                if (resultCode == 3 && !TextUtils.isEmpty(data.getStringExtra("realname"))) {
                    realName.setText(data.getStringExtra("realname"));
                } else if (resultCode == 2 && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
                    weixin.setText(data.getStringExtra("wx_number"));
                    if (weixinHint != null) {
                        weixinHint.setText("");
                    }
                }
            }
        });
    }

    /**
     * 用户信息中的文字，没有时为空
     */
    static String value(Map user, String key) {
        Object value = user.get(key);
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null || TextUtils.isEmpty(String.valueOf(value)) ? "" : String.valueOf(value);
    }
}
