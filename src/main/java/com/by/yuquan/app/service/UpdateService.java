/*
 * Version check. getVersion asks the version endpoint for platform "android". checkIsUpdateHtml
 * uses that reply to decide whether the H5 resource version differs from the last recorded one,
 * and records the new value on every successful reply.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * 版本接口
 */
public class UpdateService extends BaseService {
    private static UpdateService instance;

    public static synchronized UpdateService getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateService();
        }
        return instance;
    }

    /**
     * 最新版本：version, content, download_url, is_force, html_version
     */
    public void getVersion(OnLoadListener<HashMap> listener) {
        request("/api/version", params("platform", "android"), listener);
    }

    /**
     * H5 资源版本与上次记录的不同时 updated(true)，并记下新版本
     */
    public static void checkIsUpdateHtml(final Context context, final AppUtils.CheckIsUpdatedHtmlLister lister) {
        getInstance(context).getVersion(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap reply) {
                // A missing html_version becomes the text "null" through String.valueOf.
                String htmlVersion = String.valueOf(((HashMap) reply.get("data")).get("html_version"));
                // The default is "" when nothing has been stored yet, which marks the first check.
                String saved = String.valueOf(SharedPreferencesUtils.get(context, "html_version", ""));
                // Saved before the callback, so each successful check moves the baseline forward.
                SharedPreferencesUtils.put(context, "html_version", htmlVersion);
                // The first check never reports an update, because an empty saved value gives
                // false. Saved "5" with server "6" gives true, and saved "6" with server "6" gives
                // false.
                lister.updated(!saved.isEmpty() && !saved.equals(htmlVersion));
            }

            @Override
            public void fail(HashMap reply) {
                // A failed request counts as no update, and the stored version is left as it was.
                lister.updated(false);
            }
        });
    }
}
