/*
 * Groups two callback interfaces through which a page object receives an activity's result and
 * restart events.
 */
package com.by.yuquan.app.webview.base;

import android.content.Intent;

/**
 * H5 页面调用原生功能时，页面通过这些接口接收 Activity 的回调
 */
public class JsApi {
    public interface OnactivityRelsultLister {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface OnactivityRestartLister {
        void onActivityRestart();
    }
}
