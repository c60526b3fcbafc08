package com.by.yuquan.app.base.utils;

import android.content.Context;

import com.by.yuquan.app.AppApplication;

import java.io.File;

/**
 * 缓存大小与清理
 */
public class CacheUtils {
    private static CacheUtils instance;

    public static synchronized CacheUtils getInstance() {
        if (instance == null) {
            instance = new CacheUtils();
        }
        return instance;
    }

    /**
     * 清除网页缓存（H5 资源更新后）
     */
    public void clearWebViewCacheData() {
        Context context = AppApplication.getContext();
        deleteDir(new File(context.getFilesDir().getParentFile(), "app_webview"));
        deleteDir(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }
}
