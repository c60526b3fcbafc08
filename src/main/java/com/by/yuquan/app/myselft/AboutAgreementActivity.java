/*
 * Loads an agreement page in a web view, choosing the path from the "type" extra and appending it
 * to BASE_HTML_URL.
 */
package com.by.yuquan.app.myselft;

import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.WebViewFragment;
import com.by.yuquan.base.Url;

/**
 * 协议页面：extra "type" 为 "1" 隐私政策、"2" 用户协议、"3" 交易协议
 */
public class AboutAgreementActivity extends AutoTitleWebViewActivity1 {
    @Override
    protected BaseFragment createFragment() {
        String path;
        // A missing extra becomes the string "null" through String.valueOf, so it falls through to
        // the trade agreement, as does "3" or any other value.
        switch (String.valueOf(getIntent().getStringExtra("type"))) {
            case "1":
                path = "/agreement/privacy";
                break;
            case "2":
                path = "/agreement/user";
                break;
            default:
                path = "/agreement/trade";
                break;
        }
        return WebViewFragment.newInstance(Url.getInstance().BASE_HTML_URL + path);
    }
}
