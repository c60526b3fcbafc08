/*
 * Measures and deletes cache files by walking the app's directories recursively. A lazily created
 * shared instance reports cache size in B, KB or MB. It also clears the contents of the internal
 * and external cache directories and deletes the webview data folders.
 */
package com.by.yuquan.app.base.utils;

import android.content.Context;

import com.by.yuquan.app.AppApplication;

import java.io.File;
import java.util.Locale;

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
        // Deletes these folders themselves along with their contents, unlike clearAllCache, which
        // keeps the cache root directories.
        deleteDir(new File(context.getFilesDir().getParentFile(), "app_webview"));
        deleteDir(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    /**
     * 缓存大小，如 "1.5MB"
     */
    public String getTotalCacheSize(Context context) {
        long size = dirSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += dirSize(context.getExternalCacheDir());
        }
        // Example: 1536 bytes gives "1.5KB" and 3145728 gives "3.0MB"; sizes under 1024 print as
        // whole bytes.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.1fMB", size / 1024.0 / 1024.0);
    }

    /**
     * 清除应用缓存
     */
    public void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    private static long dirSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file or for a missing or unreadable path. A file
            // adds its length, and anything else adds 0.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += dirSize(child);
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
    }

    private static void deleteDir(File dir) {
        deleteChildren(dir);
        // Runs after the children are gone, because delete fails on a non-empty directory; a
        // failed delete is not reported.
        dir.delete();
    }
}
