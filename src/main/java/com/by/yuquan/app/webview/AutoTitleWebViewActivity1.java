/*
 * Hosts a WebViewFragment in the container activity, passing it the intent's "url" extra; a
 * missing extra is passed on as null.
 */
package com.by.yuquan.app.webview;

import com.by.yuquan.app.ContainerActivity;
import com.by.yuquan.app.base.BaseFragment;

/**
 * 网页页面：extra "url"，标题取网页标题
 */
public class AutoTitleWebViewActivity1 extends ContainerActivity {
    @Override
    protected BaseFragment createFragment() {
        return WebViewFragment.newInstance(getIntent().getStringExtra("url"));
    }
}
