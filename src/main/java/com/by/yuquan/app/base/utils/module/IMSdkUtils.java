/*
 * Keeps a weak reference to the latest activity passed in while its lifeful is alive, and clears
 * that reference on uninit.
 */
package com.by.yuquan.app.base.utils.module;

import android.app.Activity;
import android.content.Context;

import com.by.yuquan.base.liftful.Lifeful;

import java.lang.ref.WeakReference;

/**
 * 即时通讯模块的入口。本构建不含即时通讯 SDK：这里只记下当前页面，供被挤下线时弹出退出登录提示。
 */
public class IMSdkUtils {
    /**
     * Weak, so a stored activity can still be garbage collected after it is destroyed.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void createExitLoginDialog(Activity activity, Lifeful lifeful) {
        if (lifeful.isAlive()) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    public static void unInitByIm(Context context) {
        currentActivity = new WeakReference<>(null);
    }
}
