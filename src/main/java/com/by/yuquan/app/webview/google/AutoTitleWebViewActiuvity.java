package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * 网页页面的另一个名字，与 AutoTitleWebViewActivity1 相同
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
